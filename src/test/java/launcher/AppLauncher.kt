package launcher

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.livesession.ui.LiveSessionActivity
import co.classplus.app.ClassplusApplication
import co.nedstark.arc.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.LiveConnection
import stubs.SignIn
import stubs.StubServer
import java.io.File
import java.net.InetAddress
import java.net.URL

/**
 * Starts the app as a host would, not a test: the server stand-in, then the activity named by
 * -Dlaunch, in full or by its simple name (else the manifest's launcher activity) with the -Dextras=key=value,... given (numbers and
 * true/false typed as such), once the sign-in stand-in has stored the -Duser given; the live-class stand-in then
 * hands the live session screen the -Dpoll given. It prints what the phone-sized screen shows and saves
 * target/screen.png. Run by name only (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Resolved against the working directory the launcher is started from.
        val seed = File("stubs/seed.json")
        val server = MockWebServer().apply { dispatcher = StubServer(seed) }
        server.start(InetAddress.getByName("127.0.0.1"), URL(app.getString(R.string.base_url)).port)
        // Signs in before the activity is built, so the stored user is present at launch.
        System.getProperty("user")?.takeIf { it.isNotBlank() }?.let { SignIn.signIn((app as ClassplusApplication).preferences, seed, it) }

        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val name = System.getProperty("launch")?.takeIf { it.isNotBlank() }
            ?.let { launch -> activities.first { it.name == launch || it.name.endsWith(".$launch") }.name }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val intent = Intent(app, type)
        // Entries without "=" are skipped.
        System.getProperty("extras")?.split(",")?.filter { it.contains("=") }?.forEach {
            // limit 2 keeps later "=" in the value, so "q=a=b" gives key q and value "a=b".
            val (key, value) = it.split("=", limit = 2)
            // Tried as Int, then as strict true/false, else kept as a string. For example,
            // "id=101,on=true,n=1.5" gives 101, true and "1.5".
            value.toIntOrNull()?.let { number -> intent.putExtra(key, number) }
                ?: value.toBooleanStrictOrNull()?.let { flag -> intent.putExtra(key, flag) }
                ?: intent.putExtra(key, value)
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The cast throws unless the launched activity is LiveSessionActivity.
        System.getProperty("poll")?.takeIf { it.isNotBlank() }?.let { LiveConnection.handPoll((activity as LiveSessionActivity).viewModel, seed, it) }
        // 20 rounds of idling plus 50 ms, about 1 s, let stub responses and posted work land.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("== ${activity.javaClass.name}: ${activity.title}")
        printTexts(root)
        // Needs the decor view laid out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Fails if the target directory does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved target/screen.png")
        server.shutdown()
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped with its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) {
            // Checkable widgets get their state appended, for example "Wi-Fi [on]".
            println(view.text.toString() + if (view is CompoundButton) " [${if (view.isChecked) "on" else "off"}]" else "")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
