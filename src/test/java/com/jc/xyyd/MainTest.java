/*
 * Checks MainActivity's tabs, which are three fragments sharing main_container and switched by
 * hiding one and showing another, so returning to a tab shows the same instance. shown returns the
 * single visible fragment in that container and fails if two are visible. A new intent with no
 * extras brings up the customer tab with "relaunch" set, and the first back press shows a toast
 * without finishing.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.fragments.HomeFragment;
import com.jc.xyyd.ui.fragments.MineCustomerCategoryFragment;
import com.jc.xyyd.ui.fragments.PersonFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J07: the main screen's three tabs, a new intent, and the first back press. */
public class MainTest extends AppRun {

    @Test
    public void tabsSwitchAndKeepTheirFragments() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        click(main.findViewById(R.id.v_mine));
        Fragment mine = shown(main);
        assertTrue(mine instanceof MineCustomerCategoryFragment);
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
        click(main.findViewById(R.id.v_self));
        // The person tab is checked only after idle has run.
        idle();
        assertTrue(shown(main) instanceof PersonFragment);
        click(main.findViewById(R.id.v_home));
        // assertSame shows the home fragment was kept and not created again.
        assertSame(home, shown(main));
        click(main.findViewById(R.id.v_mine));
        assertSame(mine, shown(main));
    }

    @Test
    public void newIntentOpensTabOneAndFirstBackOnlyWarns() throws Exception {
        loggedIn("13900000000", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // An empty intent delivered through newIntent selects the customer tab, whose arguments
        // carry relaunch true.
        controller.newIntent(new Intent());
        idle();
        MainActivity main = controller.get();
        Fragment mine = shown(main);
        assertTrue(mine instanceof MineCustomerCategoryFragment);
        assertTrue(mine.requireArguments().getBoolean("relaunch"));

        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    /** The one tab fragment that is not hidden. */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in main_container count; any other fragment in the manager is
            // ignored.
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                assertTrue("one tab shown", shown == null);
                shown = f;
            }
        }
        return shown;
    }
}
