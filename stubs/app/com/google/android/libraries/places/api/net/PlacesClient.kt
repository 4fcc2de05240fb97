// Stand-in for the Google Places SDK's PlacesClient (not served in a form that links here):
// PlaceAutocompleteActivity only holds a nullable field of this type.
package com.google.android.libraries.places.api.net

/**
 * Declares no members, unlike the SDK interface, which has fetchPlace and others.
 */
interface PlacesClient
