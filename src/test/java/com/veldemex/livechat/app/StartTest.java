package com.veldemex.livechat.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void newUserSignsInAsGuestAndReachesMain() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        GuiDeActivity guide = next(first, GuiDeActivity.class);
        ((android.widget.CheckBox) view(guide, "checkbox")).setChecked(true);
        view(guide, "text_sing_in").performClick();
        PersonaInfomationActivity persona = next(guide, PersonaInfomationActivity.class);
        assertEquals(1, server.state.users.size());
    }

    @Test
    public void savedUserGoesStraightToMain() throws Exception {
        MainActivity main = startSavedUser();
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) view(main, "viewpager2")).getCurrentItem());
    }
}
