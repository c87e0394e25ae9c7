package com.telrivio.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here (not a test: surefire runs it only when asked,
 * `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`). It starts the launcher
 * activity that the manifest names, as the home screen would, lets the main looper settle, prints the
 * texts on the screen and writes a screenshot (Robolectric's native graphics) to the path it prints.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (Robolectric's own is 320 x 470 dp, where the start screen's buttons run off the bottom).
@Config(qualifiers = "w360dp-h800dp")
class StartApp {

    @Test
    fun start() {
        val activity = launch()
        println("Started ${activity.javaClass.name} in ${activity.application.javaClass.name}")
        println("Texts on the screen:")
        screenTexts(activity.window.decorView).forEach { println("  $it") }
        println("Screenshot: ${screenshot(activity, "start").absolutePath}")
    }

    companion object {
        /** Starts the manifest's launcher activity and lets the main looper settle. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
                "the manifest names no launcher activity"
            }
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** The texts shown by the views under root: TextViews and the text nodes of Compose views. */
        fun screenTexts(root: View): List<String> {
            val texts = mutableListOf<String>()
            fun visit(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewRootForTest) visitNode(view.semanticsOwner.unmergedRootSemanticsNode, texts)
                if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
            }
            visit(root)
            return texts
        }

        private fun visitNode(node: SemanticsNode, texts: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) texts += it.text }
            node.children.forEach { visitNode(it, texts) }
        }

        /** Draws the activity's window into target/screenshots/NAME.png. */
        fun screenshot(activity: Activity, name: String): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screenshots/$name.png").absoluteFile.apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return out
        }
    }
}
