/*
 * Builds and launches outgoing intents for rating the app, sharing it, sending a file and emailing
 * feedback. The feedback paths build a subject from the app name and version. The body holds the
 * selected category tags, the user's text and a device report taken from StatFs, ActivityManager,
 * Build and the system display metrics, and is then handed to a mail app. Each launch is wrapped,
 * so a missing handler or a failed launch is printed or ignored instead of being thrown to the
 * caller. The object holds only constants, so calls need no setup or order.
 */
package com.dorvetor.health.drinkwater.utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.core.content.FileProvider
import com.gs.rate.FeedbackLibView
import com.dorvetor.health.drinkwater.BuildConfig
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.extensions.isNPlus
import com.dorvetor.health.drinkwater.model.FeedbackModel
import java.io.File
import java.util.Locale

object ShareUtils {

    /**
     * These are const vals, which are compile-time constants, so listing them above their
     * declarations still yields their string values.
     */
    val PACKAGE_SHARE_LIST = listOf(
        PACKAGE_INSTAGRAM,
        PACKAGE_WHATSAPP,
        PACKAGE_FACEBOOK,
        PACKAGE_MESSENGER,
        PACKAGE_TWITTER
    )

    /**
     * Implementations return true for each component that should be hidden; getIntentChooser
     * passes those to the chooser as excluded components.
     */
    interface ComponentNameFilter {
        fun shouldBeFilteredOut(componentName: ComponentName?): Boolean
    }

    /**
     * Recipient placed in EXTRA_EMAIL by both feedback paths.
     */
    const val EMAIL = "feedback@mail.example"

    const val PACKAGE_WHATSAPP = "com.whatsapp"
    const val PACKAGE_INSTAGRAM = "com.instagram.android"
    const val PACKAGE_MESSENGER = "com.facebook.orca"
    const val PACKAGE_TWITTER = "com.twitter.android"
    const val PACKAGE_FACEBOOK = "com.facebook.katana"

    /**
     * Opens the store listing for this build's application ID. If nothing handles the view intent,
     * the exception is only printed.
     */
    fun rate(context: Context){
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares a plain-text message with the app name and a fixed store link through a system
     * chooser. As an extension it needs a Context receiver.
     */
    fun Context.shareApp() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.app_name) + "\n\n" +
                        "https://play.google.com/store/apps/details?id=com.dorvetor.health.drinkwater" + " \n\n"
            )
            startActivity(Intent.createChooser(intent, getString(R.string.share_with)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Attaches the file at path for sending. The body text is empty, and nothing is reported back
     * if no app accepts it.
     */
    fun shareEmail(context: Context, path: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "application/image"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "")
        var uri: Uri? = null
        if (isNPlus()) {
            // Assigning flags replaces any flags set before; the read grant lets the receiving app
            // open the content URI.
            sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The authority must match a FileProvider declared as this application ID plus
            // .provider, and the file must lie under its configured paths, or getUriForFile throws
            // and the share does not happen.
            uri = FileProvider.getUriForFile(
                context, BuildConfig.APPLICATION_ID + ".provider", File(path)
            )
        } else {
            // Before API 24 a raw file URI is passed directly.
            uri = Uri.fromFile(File(path))
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            context.startActivity(Intent.createChooser(sharingIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            // No app can handle the share; ignored
        }

    }
    
    private fun shareAppEmail(context: Context, subject: String, body: String) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)

            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike feedback, this limits the choice to mail apps. It finds every activity that answers a
     * mailto: SENDTO, makes an explicit copy of the SEND intent for each, shows the first as the
     * chooser target and offers the rest as initial intents.
     */
    fun feedbackNew(context: Context, feedback: FeedbackModel) {
        val subject = String.format(
            "%s %s v%s",
            context.getString(R.string.text_feedback_to),
            context.getString(R.string.app_name),
            BuildConfig.VERSION_NAME
        )

        val stringBuilder: StringBuilder = StringBuilder()
        // Each selected category adds a tag with a trailing space, so crash plus bug gives "#Crash
        // #Bug ". With none selected the line is empty.
        if (feedback.isFeatureQuality) {
            stringBuilder.append("#Feature quality ")
        }
        if (feedback.isCrash) {
            stringBuilder.append("#Crash ")
        }
        if (feedback.isBug) {
            stringBuilder.append("#Bug ")
        }
        if (feedback.isOthers) {
            stringBuilder.append("#Others ")
        }

        val deviceStatus = getDeviceAndAppMemoryInfo(context)
        val body = buildString {
            append(context.getString(R.string.app_name))
            append(" v")
            append(BuildConfig.VERSION_NAME)
            append("\n\n")
            append("$stringBuilder")
            append("\n\n")
            // If content is null, the string template writes the word null.
            append("${feedback.content}")
            append("\n\n")
            append("\n\n")
            append("Package Name: ")
            append(BuildConfig.APPLICATION_ID)
            append("\nDevice Model: ")
            append(getDeviceName())
            append("\nAndroid Version: ")
            append(Build.VERSION.RELEASE)
            append("\nResolution: ")
            append(getResolution())
            append("\nTotal Storage: ")
            append(deviceStatus["Total Storage"])
            append("\nFree Storage: ")
            append(deviceStatus["Free Storage"])
            append("\nTotal RAM: ")
            append(deviceStatus["Total RAM"])
            append("\nFree RAM: ")
            append(deviceStatus["Free RAM"])
            append("\nLow Memory: ")
            append(deviceStatus["Low Memory"])
            append("\n")
        }

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        val pm: PackageManager = context.packageManager
        val matches: List<ResolveInfo> = pm.queryIntentActivities(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:")
            ), PackageManager.MATCH_DEFAULT_ONLY
        )

        val intentList = java.util.ArrayList<Intent>()
        if (matches.size > 0) {
            for (info in matches) {
                val activityInfo = info.activityInfo
                // Copying keeps the recipient, subject and body, while the package and component
                // pin the copy to one app.
                val intent = Intent(emailIntent)
                intent.setPackage(activityInfo.packageName)
                intent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                intentList.add(intent)
            }
        }

        // If no mail app matched, removeAt(0) throws on the empty list and the failure is only
        // printed, so nothing opens.
        runCatching {
            context.startActivity(
                Intent.createChooser(
                    intentList.removeAt(0),
                    context.getString(R.string.share_with)
                ).apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                }
            )
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Sends feedback built from the rating library's form. The body leads with the tags instead of
     * the app name. A fixed mail package is tried first when it is installed, and feedback2 is
     * used otherwise.
     */
    fun feedback(
        context: Context,
        feedback: FeedbackLibView.Feedback
    ) {
        val subject = String.format(
            "%s %s v%s",
            context.getString(R.string.text_feedback_to),
            context.getString(R.string.app_name),
            BuildConfig.VERSION_NAME
        )

        val stringBuilder: StringBuilder = StringBuilder()
        if (feedback.isFeatureQuality) {
            stringBuilder.append("#Feature quality ")
        }
        if (feedback.isCrash) {
            stringBuilder.append("#Crash ")
        }
        if (feedback.isBug) {
            stringBuilder.append("#Bug ")
        }
        if (feedback.isOthers) {
            stringBuilder.append("#Others ")
        }

        val deviceStatus = getDeviceAndAppMemoryInfo(context)
        val body = buildString {
            append("$stringBuilder")
            append("\n\n")
            append("${feedback.content}")
            append("\n\n")
            append("\n\n")
            append(context.getString(R.string.app_name))
            append(" v")
            append(BuildConfig.VERSION_NAME)
            append("\n\n")
            append("Package Name: ")
            append(BuildConfig.APPLICATION_ID)
            append("\nDevice Model: ")
            append(getDeviceName())
            append("\nAndroid Version: ")
            append(Build.VERSION.RELEASE)
            append("\nResolution: ")
            append(getResolution())
            append("\nTotal Storage: ")
            append(deviceStatus["Total Storage"])
            append("\nFree Storage: ")
            append(deviceStatus["Free Storage"])
            append("\nTotal RAM: ")
            append(deviceStatus["Total RAM"])
            append("\nFree RAM: ")
            append(deviceStatus["Free RAM"])
            append("\nLow Memory: ")
            append(deviceStatus["Low Memory"])
            append("\n")
        }

        // Whether a launch intent exists is used as the test for whether that package is
        // installed.
        val isComponentGmail: Boolean = context.packageManager.getLaunchIntentForPackage("com.google.android.gm") != null
        if (isComponentGmail) {
            try {
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "message/rfc822"
                        `package` = "com.google.android.gm"
                }
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, body)
                context.startActivity(emailIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // If the explicit launch fails, the same subject and body go through the generic
                // mail intent instead.
                feedback2(context, subject, body)
            }
        } else {
            feedback2(context, subject, body)
        }
    }

    /**
     * Total and free bytes on the data partition, each computed as block count times block size.
     * For example, 15,728,640 blocks of 4096 bytes is 64,424,509,440 bytes.
     */
    private fun getStorageInfo(): Pair<Long, Long> {
        val path = Environment.getDataDirectory().path
        val stat = StatFs(path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Available blocks are those usable by apps, which can be fewer than the free blocks.
        val availableBlocks = stat.availableBlocksLong

        val totalStorage = totalBlocks * blockSize
        val freeStorage = availableBlocks * blockSize
        return Pair(totalStorage, freeStorage)
    }

    /**
     * Keys here must match the lookups in both feedback bodies; a lookup with a missing key would
     * append the text null.
     */
    private fun getDeviceAndAppMemoryInfo(context: Context): Map<String, String> {
        val (totalStorage, freeStorage) = getStorageInfo()
        val memoryInfo = getAppMemoryInfo(context)
        return mapOf(
            "Total Storage" to "${formatSize(totalStorage)} GB",
            "Free Storage" to "${formatSize(freeStorage)} GB",
            "Total RAM" to "${formatSize(memoryInfo.totalMem)} GB",
            "Free RAM" to "${formatSize(memoryInfo.availMem)} GB",
            "Low Memory" to memoryInfo.lowMemory.toString()
        )
    }

    /**
     * Converts bytes to gibibytes with one decimal, so 64,424,509,440 bytes gives "60.0".
     * Locale.US keeps a decimal point whatever the device locale.
     */
    private fun formatSize(sizeInBytes: Long): String {
        val sizeInGB = sizeInBytes / (1024.0 * 1024.0 * 1024.0)
        return String.format(Locale.US, "%.1f", sizeInGB)
    }

    /**
     * Fills a MemoryInfo with device-wide RAM figures: totalMem, availMem and the lowMemory flag.
     */
    private fun getAppMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * Generic mail fallback. It starts only if some activity resolves the intent, so with no mail
     * app it does nothing.
     */
    private fun feedback2(context: Context, subject: String, body: String) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)

            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Avoids repeating the maker when the model already starts with it, compared
     * case-insensitively. Manufacturer acme with model Acme X1 gives "Acme x1", since the whole
     * model is lowercased first; model X1 gives "Acme X1".
     */
    private fun getDeviceName(): String {
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        val deviceName: String
        if (model.lowercase().startsWith(manufacturer.lowercase())) {
            deviceName = model.lowercase(Locale.getDefault()).replaceFirstChar {
                it.titlecase()
            }
        } else {
            deviceName = "${manufacturer.lowercase(Locale.getDefault()).replaceFirstChar {
                it.titlecase()
            }}" + " $model"
        }
        return deviceName
    }

    /**
     * Puts height before width from the system display metrics, giving for example "2400x1080" on
     * a portrait screen of that size.
     */
    private fun getResolution(): String {
        return StringBuilder()
            .append(Resources.getSystem().displayMetrics.heightPixels)
            .append("x")
            .append(Resources.getSystem().displayMetrics.widthPixels)
            .toString()
    }

    /**
     * Wraps intent in a chooser and excludes each resolved activity for which filter returns true.
     * The HashSet drops duplicate components.
     */
    private fun getIntentChooser(
        context: Context,
        intent: Intent,
        title: CharSequence? = null,
        filter: ComponentNameFilter
    ): Intent {
        val packageManager = context.packageManager
        val activityInfoList = packageManager.queryIntentActivities(intent, 0)
        val componentNames = HashSet<ComponentName>()
        for (info in activityInfoList) {
            val componentName = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            if (filter.shouldBeFilteredOut(componentName)) {
                componentNames.add(componentName)
            }
        }
        return Intent.createChooser(intent, title)
            .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, componentNames.toTypedArray())
    }
}
