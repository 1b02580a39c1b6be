package start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServers
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test: runs the program from its start in Robolectric and
 * prints each activity that shows, its fragments and its visible texts; with -Dstart.png=<file>
 * it also writes a PNG of the last screen, with -Dstart.launches=<n> it starts the program n times.
 */
@RunWith(ProgramRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    companion object {
        /** The stand-in server is up before the application starts. */
        @BeforeClass @JvmStatic fun server() {
            StubServers.server
        }
    }

    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds", "15").toInt()
        val shown = (1..System.getProperty("start.launches", "1").toInt()).flatMap { Program.run(seconds) }
        shown.forEach { activity ->
            println("activity: ${activity::class.java.name}")
            Program.fragments(activity).forEach { println("  fragment: ${it::class.java.name}") }
            Program.texts(activity).forEach { println("  text: $it") }
        }
        val png = System.getProperty("start.png")
        if (!png.isNullOrEmpty() && shown.isNotEmpty()) {
            val screen = shown.last().window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $png")
        }
    }
}
