package id.pritelio.labpintar;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.getcapacitor.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startPutsDailyLoginOnTheBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Plugin plugin = activity.getPlugin("DailyLogin");
        assertTrue(plugin instanceof DailyLogin);
        assertSame(activity, plugin.getActivity());
    }
}
