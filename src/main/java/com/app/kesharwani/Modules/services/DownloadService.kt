/*
 * Runs file downloads as a foreground service. Each start intent carrying both fileUrl and
 * fileName launches an IO coroutine that streams the URL into the app's external Downloads folder.
 * Progress after every chunk and the final file path are both broadcast with the action
 * packageName + .DOWNLOAD_PROGRESS, so receivers tell them apart by which extras are present. An
 * AtomicInteger shared by all coroutines counts downloads in flight, and the service leaves the
 * foreground and stops itself once that count falls back to zero.
 */
package com.app.kesharwani.Modules.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Environment

import androidx.core.app.NotificationCompat

import com.app.kesharwani.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadService : Service() {
    /**
     * Downloads in flight. It is incremented before each coroutine starts and decremented after it
     * ends, so concurrent starts share one stop decision.
     */
    private val downloads = AtomicInteger()

    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The channel has to exist before the foreground notification, which is built against
        // CHANNEL_ID, is posted.
        createNotificationChannel()
        startForeground(NOTIFICATION_ID, createNotification("Starting download..."))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val fileUrl = intent?.getStringExtra("fileUrl")
        val fileName = intent?.getStringExtra("fileName")
        // An intent missing either extra is ignored and never touches the counter.
        if (fileUrl != null && fileName != null) {
            // Launch coroutine to download file asynchronously
            downloads.incrementAndGet()
            // Example: two starts raise the count to 2. The first to finish leaves 1 and the
            // service keeps running, and the second reaches 0 and stops it. downloadFile catches
            // its own exceptions, so a failed download still reaches the decrement.
            CoroutineScope(Dispatchers.IO).launch {
                downloadFile(fileUrl, fileName)
                // Stop the service once the last download running has ended, received or failed
                if (downloads.decrementAndGet() == 0) {
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
        // After being killed, the service is not recreated unless a start intent is still pending.
        return START_NOT_STICKY
    }

    private fun createNotification(contentText: String): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Download Service")
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_download)
            .build()
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            "Download Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(serviceChannel)
    }

    private fun downloadFile(fileUrl: String, fileName: String) {
        try {
            val downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadDir, fileName)
            // Canonical paths resolve .. and symlinks, so a name like ../x.pdf fails here. The
            // IOException lands in the catch below, and nothing is broadcast.
            if (!isInsideDirectory(file, downloadDir ?: File(""))) {
                throw IOException("File name resolves outside the download directory: $fileName")
            }

            val url = URL(fileUrl)
            val connection = url.openConnection()
            connection.connect()

            // This is -1 when the server sends no length, and it is passed on unchanged as
            // totalBytes.
            val fileLength = connection.contentLength

            val inputStream: InputStream = connection.getInputStream()
            val outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var total: Long = 0
            var count: Int

            // read returns up to 1024 bytes per call and -1 at end. For example, 2500 bytes could
            // arrive as 1024, 1024 and 452, broadcasting totals of 1024, 2048 and 2500.
            while (inputStream.read(buffer).also { count = it } != -1) {
                total += count
                outputStream.write(buffer, 0, count)
                // Broadcast the download progress
                sendProgressUpdate(total, fileLength)
            }

            outputStream.close()
            inputStream.close()

            // Once the file is downloaded, broadcast its path
            val filePath = file.absolutePath
            sendDownloadCompleteBroadcast(filePath)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun isInsideDirectory(file: File, directory: File): Boolean {
        val basePath = directory.canonicalFile.toPath()
        val filePath = file.canonicalFile.toPath()
        // Equality is excluded so that a name resolving to the directory itself is rejected as
        // well.
        return filePath != basePath && filePath.startsWith(basePath)
    }

    private fun sendProgressUpdate(downloadedBytes: Long, totalBytes: Int) {
        val intent = Intent(packageName + ".DOWNLOAD_PROGRESS")
        intent.putExtra("downloadedBytes", downloadedBytes)
        intent.putExtra("totalBytes", totalBytes)
        sendBroadcast(intent)
    }

    /**
     * This reuses the progress action and differs only by carrying filePath instead of byte
     * counts.
     */
    private fun sendDownloadCompleteBroadcast(filePath: String) {
        val intent = Intent(packageName + ".DOWNLOAD_PROGRESS")
        intent.putExtra("filePath", filePath)
        sendBroadcast(intent)
    }

    companion object {
        const val CHANNEL_ID = "DownloadServiceChannel"
        const val NOTIFICATION_ID = 1
    }
}
