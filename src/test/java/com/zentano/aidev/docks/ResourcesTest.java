/*
 * Checks the generated R ids against the packaged resources. Each int constant must map back to
 * its own name, type and id, and each drawable must load. The theme strings and the dock
 * background list must hold fixed values.
 */
package com.zentano.aidev.docks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdInRFindsItsResourceByName() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Skips anything that is not a static int, such as the int[] styleable arrays.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, field.getName(), res.getResourceEntryName(id));
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                // The nested class name serves as the resource type, so R.string.theme_title is
                // looked up as name theme_title of type string.
                assertEquals(name, id, res.getIdentifier(field.getName(), type.getSimpleName(), "com.zentano.aidev.docks"));
                if (type == R.drawable.class) {
                    assertNotNull(name, res.getDrawable(id, null));
                }
                count++;
            }
        }
        // The total pins the resource set, so adding or removing any resource id fails here.
        assertEquals(356, count);
    }

    @Test
    public void themeTextAndDockBackgroundsReadFromValues() {
        assertEquals("Docks", res.getString(R.string.theme_title));
        assertEquals("A dock theme with icons, folders and dock backgrounds for your home screen.",
                res.getString(R.string.theme_info));
        String[] backgrounds = res.getStringArray(R.array.dock_backgroundlist);
        assertArrayEquals(new String[] {"dock"}, backgrounds);
        // The array entry is a drawable name and must resolve back to the dock drawable id.
        assertEquals(R.drawable.dock, res.getIdentifier(backgrounds[0], "drawable", "com.zentano.aidev.docks"));
    }
}
