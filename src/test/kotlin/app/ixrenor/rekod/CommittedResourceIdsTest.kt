/*
 * Checks under Robolectric that the int constants in the app's, core's and RecyclerView's R
 * classes agree with the resource table compiled from res. Each id either resolves back to the
 * same type and name, or its name is absent from the table altogether.
 */
package app.ixrenor.rekod

import android.app.Application
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The compiled resource table gives every resource of the committed R classes that the res defines its committed id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommittedResourceIdsTest {

    private val resources = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    fun committedIdsNameTheirResources() {
        var found = 0
        for (r in listOf(R::class.java, com.example.core.R::class.java, androidx.recyclerview.R::class.java)) {
            // Styleable fields are attribute indexes and arrays, not resource ids, so they would
            // never resolve.
            for (type in r.declaredClasses.filter { it.simpleName != "styleable" }) {
                for (field in type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                    val id = field.getInt(null)
                    // An id the table lacks throws NotFoundException, which becomes null here.
                    val name = try { resources.getResourceName(id) } catch (e: Resources.NotFoundException) { null }
                    // Names come back as package:type/entry with dots kept, while fields use
                    // underscores, so style/Theme.App matches field Theme_App of class style.
                    if (name?.substringAfter(':')?.replace('.', '_') == "${type.simpleName}/${field.name}") found++
                    // a committed resource that the res does not define yet has no id at all
                    else assertEquals("${type.simpleName}/${field.name}", 0, resources.getIdentifier(field.name, type.simpleName, "app.ixrenor.rekod"))
                }
            }
        }
        // A floor on matches keeps the test from passing when reflection finds few fields.
        assertTrue(found > 1400)
        assertEquals("connection_lost_ll", resources.getResourceEntryName(2131362247))
    }
}
