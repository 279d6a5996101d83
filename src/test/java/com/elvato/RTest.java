/*
 * Checks the generated R class against the resource table Robolectric loads for the app. Each
 * constant must map back to its own type and name, some resources must give fixed values, and an
 * id that R lacks must not resolve. All three tests share one Resources instance.
 */
package com.elvato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantOfRNamesItsResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                // Style names keep their dots in the resource table, but the R fields use
                // underscores, so Theme_App_SplashScreen is checked as
                // com.elvato:style/Theme.App.SplashScreen.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.elvato:" + typeName + "/" + name, resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // The total pins how many constants R has, so adding or removing a resource changes this
        // expected value.
        assertEquals(896, count);
    }

    @Test
    public void resourcesGiveTheirValues() throws Exception {
        assertEquals("Elvato", resources.getString(R.string.app_name));
        assertEquals("", resources.getString(R.string.com_braze_api_key));
        assertFalse(resources.getBoolean(R.bool.com_braze_geofences_enabled));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(0, resources.getStringArray(R.array.com_braze_internal_sdk_metadata).length);
        assertEquals(1, resources.getDrawable(R.drawable.app_assets_collectionicons_koala, null).getIntrinsicWidth());
        try (InputStream video = resources.openRawResource(R.raw.videoassets_italy_mp4s_s21m59s)) {
            // The raw file must be empty, so the first read already returns -1 for end of stream.
            assertEquals(-1, video.read());
        }
    }

    @Test(expected = Resources.NotFoundException.class)
    public void idThatRDoesNotNameIsNotFound() {
        // The id one below this drawable constant must have no entry, so getResourceName throws
        // NotFoundException.
        resources.getResourceName(R.drawable.app_assets_collectionicons_accessories - 1);
    }
}
