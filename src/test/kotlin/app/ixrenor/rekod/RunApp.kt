/*
 * Launches the app against the local server replacement and waits until the first navigation
 * screen has a view. It then prints the server address, the activity and fragment names and every
 * visible text, and saves the window as a PNG. The custom runner decides native graphics from the
 * host's OS name and architecture, and sets Robolectric's graphics mode before any test runs.
 */
package app.ixrenor.rekod

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the server replacement on this machine, the app pointed at it,
 * the launcher activity launched under Robolectric; prints the texts of the screen in front and
 * writes its picture to target/screen.png. Run with: mvn -B -o test -Dtest=RunApp
 */
@RunWith(RunApp.Runner::class)
class RunApp {
    @Test
    fun start() {
        val front = TestApp.launch()
        TestApp.waitUntil("the first screen") { TestApp.screen(front)?.view != null }
        val decor = front.window.decorView
        println("Server replacement: ${System.getProperty("rekod.server.url")}")
        println("Screen: ${front.javaClass.simpleName} / ${TestApp.screen(front)?.javaClass?.simpleName}")
        TestApp.texts(decor).forEach { println("  $it") }
        // Without native graphics the test ends here with a note rather than failing.
        if (!Runner.nativeGraphics) return println("No picture: Robolectric has no native graphics for ${Runner.platform}")
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $file")
    }

    /** Robolectric with its native graphics where its native runtime exists (every platform but Linux on Arm). */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        companion object {
            val platform = "${System.getProperty("os.name")} ${System.getProperty("os.arch")}"
            /**
             * This is false only for Linux on aarch64 or arm64.
             */
            val nativeGraphics = !(platform.startsWith("Linux") && System.getProperty("os.arch") in setOf("aarch64", "arm64"))

            init {
                // The companion's init runs when Runner is first loaded, before the test class is
                // set up, so the mode is in place when Robolectric reads it.
                if (nativeGraphics) System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name)
            }
        }
    }
}
