/*
 * Inflates every layout listed in the app's binding mappers inside a Robolectric activity and
 * gathers all failures before asserting. For each layout id in a mapper's
 * INTERNAL_LAYOUT_ID_LOOKUP table, it checks that DataBindingUtil returns a binding whose class
 * name ends in BindingImpl and whose public view and nested-binding fields, along the class chain
 * up to ViewDataBinding, are non-null. mappers() supplies the mappers to scan, and table() reads
 * each one's table by reflection.
 */
package cn.telrelix.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every data-bound layout reaches its binding class through the merged mapper, with each bound view present. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // some views read the app settings, which the app loads at its start
        TestServer.signIn(TestServer.user("u", 1, false, 0));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> broken = new ArrayList<>();
        int count = 0;
        for (DataBinderMapper mapper : mappers()) {
            SparseIntArray table = table(mapper);
            for (int i = 0; i < table.size(); i++) {
                int layout = table.keyAt(i);
                // The resource entry name, such as activity_settingctivity, labels every failure
                // from this layout.
                String name = activity.getResources().getResourceEntryName(layout);
                count++;
                try {
                    // A FrameLayout parent with attachToRoot false resolves the root's layout
                    // parameters without attaching it.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false);
                    assertNotNull(name, binding);
                    assertTrue(name, binding.getClass().getSimpleName().endsWith("BindingImpl"));
                    // Walks from the concrete class up to, but not including, ViewDataBinding, so
                    // fields declared in the abstract type, such as
                    // ActivitySettingctivityBinding.back, are checked too.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            boolean bound = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                            // Only public fields count, which skips private ones like mboundView0;
                            // a null one is recorded, for example, as
                            // "activity_settingctivity.back is null".
                            if (bound && Modifier.isPublic(f.getModifiers()) && f.get(binding) == null) {
                                broken.add(name + "." + f.getName() + " is null");
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException is recorded and the loop moves on; the assertions above
                    // throw AssertionError, which is not caught and stops the test at once.
                    broken.add(name + ": " + e);
                }
            }
        }
        // Keeps the check below from passing vacuously: if the tables yielded 360 layouts or
        // fewer, an empty broken list alone would pass.
        assertTrue("layouts in the mappers: " + count, count > 360);
        // Comparing with an empty list reports every recorded failure in one message.
        assertEquals(new ArrayList<String>(), broken);
    }

    private static List<DataBinderMapper> mappers() {
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(new cn.telrelix.app.v2.DataBinderMapperImpl());
        // Adds the mappers the app's mapper collects from its dependencies; those whose class lies
        // in androidx are then dropped, leaving this app's and its modules' tables.
        mappers.addAll(new cn.telrelix.app.v2.DataBinderMapperImpl().collectDependencies());
        mappers.removeIf(m -> m.getClass().getName().startsWith("androidx."));
        return mappers;
    }

    private static SparseIntArray table(DataBinderMapper mapper) throws Exception {
        // The table is a private static field, hence setAccessible and get(null); a mapper without
        // it throws NoSuchFieldException, which fails the test.
        Field f = mapper.getClass().getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        return (SparseIntArray) f.get(null);
    }
}
