/*
 * Checks the app's web pages. The home banners open pages that the test then fetches from the
 * server, the questionnaire on the Me tab opens its page, and the consent dialog on
 * GuidePageActivity opens both agreements and shows again when the guide resumes. load starts the
 * intent in HtmlActivity and returns the address its WebView was told to load. fetch reads that
 * address over HTTP as UTF-8, so the page's content can be asserted as well as its address.
 */
package com.selvivan.fanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvivan.fanwan.ui.activity.GuidePageActivity;
import com.selvivan.fanwan.ui.activity.HtmlActivity;
import com.selvivan.fanwan.ui.activity.MainActivity;

import com.to.aboomy.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.PrefsHelper;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
        PrefsHelper.clearAll(app);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Opens the page the intent names and returns the address its web view loaded. */
    private static String load(Intent intent) {
        Activity page = AppHost.start(intent);
        assertTrue(page instanceof HtmlActivity);
        WebView web = page.findViewById(R.id.webView);
        // Only the address is available here, since the shadow records the loadUrl call and fetch
        // does the actual reading.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The page at the address, as the server serves it. */
    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Decoding as UTF-8 keeps the non-ASCII page text intact for the contains checks.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void homeBannersOpenPagesOfTheirRecipes() throws IOException {
        PrefsHelper.putBoolean2(app, "isFirst", false);
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner top = main.findViewById(R.id.banner);
        // The banner's pager has no children until the home data has loaded, so the first page is
        // clicked only after this wait.
        AppHost.waitFor(() -> top.getViewPager().getChildCount() > 0);
        top.getViewPager().getChildAt(0).performClick();
        // The top banner starts an activity in the app, so its intent goes through load. On
        // failure, the message argument prints the whole page.
        String summer = fetch(load(shadowOf(main).getNextStartedActivity()));
        assertTrue(summer, summer.contains("夏日轻食季") && summer.contains("燕麦牛奶杯"));
        // The centre banner opens its page in the browser.
        Banner centre = main.findViewById(R.id.banner_center);
        AppHost.waitFor(() -> centre.getViewPager().getChildCount() > 0);
        centre.getViewPager().getChildAt(0).performClick();
        // This intent is not started in the app; its data string is the address, which is fetched
        // directly.
        String sugar = fetch(shadowOf(main).getNextStartedActivity().getDataString());
        // The negated contains is a text that must not appear on this page.
        assertTrue(sugar, sugar.contains("控糖早餐合集") && sugar.contains("燕麦牛奶杯") && !sugar.contains("糙米牛肉饭"));
    }

    @Test
    public void questionnaireFromMeTabOpensItsPage() {
        PrefsHelper.putBoolean2(app, "isFirst", false);
        AppHost.signIn("13900000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_me).performClick();
        AppHost.waitFor(() -> AppHost.text(main.getWindow().getDecorView()).contains("营养师小林"));
        main.findViewById(R.id.layout_questionnaire).performClick();
        assertEquals("http://app.example/index/questionnaire/index", load(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void consentDialogLinksOpenTheAgreementAndComeBack() {
        ActivityController<GuidePageActivity> controller = Robolectric.buildActivity(GuidePageActivity.class).setup();
        // setup takes the guide through create, start and resume, after which the consent dialog
        // is the latest dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView text = consent.findViewById(R.id.text1);
        Spanned message = (Spanned) text.getText();
        // The assertions here and below show that links[0] opens the service agreement and
        // links[1] the privacy agreement.
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        assertEquals("《服务协议》", message.subSequence(message.getSpanStart(links[0]), message.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        // Following a link dismisses the dialog, so it does not sit over the agreement page.
        assertFalse(consent.isShowing());
        assertEquals("http://app.example/index/agreement/agreement", load(shadowOf(controller.get()).getNextStartedActivity()));

        // Pausing and resuming stands for coming back from the agreement page. The dialog must
        // then show again with its agree button.
        controller.pause().resume();
        assertTrue(consent.isShowing());
        assertEquals("同意", ((TextView) consent.findViewById(R.id.tv_ordinary)).getText().toString());
        links[1].onClick(text);
        assertEquals("http://app.example/index/agreement/privacyagreement", load(shadowOf(controller.get()).getNextStartedActivity()));
    }
}
