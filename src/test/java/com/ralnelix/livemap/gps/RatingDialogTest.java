/*
 * Exercises RatingDialog built through its builder on a started MainActivity. show() always sets a
 * threshold of 4 before building, so ratings of 4 or more take the store path and lower ones
 * switch to the feedback form. rate() sets stars on the dialog's own rating bar and then settles,
 * so the bar's listener acts as it would on a user's tap. neverShow() reads the show_never flag
 * from the RatingDialog preferences. Tests clear those preferences before an action so that a
 * later read of the flag shows what that action did.
 */
package com.ralnelix.livemap.gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnelix.livemap.gpsroute.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RatingDialogTest extends AppTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly started
     * activity.
     */
    final Activity activity = start(MainActivity.class);

    private RatingDialog show(RatingDialog.RatingDialogBuilder builder) {
        RatingDialog dialog = builder.setThreshold(4).build();
        dialog.show();
        return dialog;
    }

    private RatingDialog.RatingDialogBuilder builder() {
        return new RatingDialog.RatingDialogBuilder(activity);
    }

    private void rate(RatingDialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(stars);
        settle();
    }

    private void tap(RatingDialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private boolean neverShow() {
        return app.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).getBoolean("show_never", false);
    }

    @Test
    public void ratingAtThresholdOpensStoreAndCloses() {
        RatingDialog dialog = show(builder());
        rate(dialog, 4);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // With no store URL given, the dialog opens the market details link for the app's package.
        assertEquals("market://details?id=" + app.getPackageName(), intent.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storeUrlFromBuilderAndToastWithoutStore() {
        // A store URL set on the builder replaces the market link.
        rate(show(builder().setStoreUrl("https://store.example/app")), 5);
        assertEquals("https://store.example/app", nextStarted().getDataString());
        // Robolectric now checks that some activity resolves each started intent, and none
        // resolves the store link. The dialog then shows a toast and closes all the same.
        shadowOf(app).checkActivities(true);
        RatingDialog dialog = show(builder());
        rate(dialog, 5);
        assertEquals("Couldn't find PlayStore on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowRatingShowsFeedbackFormAndSubmitCloses() {
        RatingDialog dialog = show(builder());
        rate(dialog, 3);
        assertNull(nextStarted());
        // A rating of 3 is below the threshold, so the feedback title, field and buttons show
        // while the rating bar, title, icon and buttons hide.
        for (int id : new int[] {R.id.dialog_rating_feedback_title, R.id.dialog_rating_feedback, R.id.dialog_rating_feedback_buttons}) {
            assertTrue(dialog.findViewById(id).isShown());
        }
        for (int id : new int[] {R.id.dialog_rating_rating_bar, R.id.dialog_rating_title, R.id.dialog_rating_icon, R.id.dialog_rating_buttons}) {
            assertFalse(dialog.findViewById(id).isShown());
        }
        // The preferences are cleared here, so a true flag afterwards can only come from the
        // submit.
        app.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().clear().commit();
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("Add offline maps");
        tap(dialog, R.id.dialog_rating_button_feedback_submit);
        assertFalse(dialog.isShowing());
        assertTrue(neverShow());
    }

    @Test
    public void blankFeedbackShakesAndStaysUntilCancel() {
        RatingDialog dialog = show(builder());
        rate(dialog, 1);
        EditText feedback = dialog.findViewById(R.id.dialog_rating_feedback);
        // Text made only of spaces counts as blank: submit starts an animation on the field and
        // leaves the dialog open.
        feedback.setText("   ");
        tap(dialog, R.id.dialog_rating_button_feedback_submit);
        assertNotNull(feedback.getAnimation());
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.dialog_rating_button_feedback_cancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void neverClosesForGoodMaybeLaterOnlyCloses() {
        // Mode 2 shows the negative button, which closes the dialog and sets show_never.
        RatingDialog dialog = show(builder().setMode(2));
        tap(dialog, R.id.dialog_rating_button_negative);
        assertFalse(dialog.isShowing());
        assertTrue(neverShow());

        app.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().clear().commit();
        dialog = show(builder());
        // In the default mode the negative button is hidden, and the positive button closes the
        // dialog without setting the flag.
        assertFalse(dialog.findViewById(R.id.dialog_rating_button_negative).isShown());
        tap(dialog, R.id.dialog_rating_button_positive);
        assertFalse(dialog.isShowing());
        assertFalse(neverShow());
    }

    @Test
    public void textsAndColoursFromBuilderOrDefaults() {
        // setTitleTextColor takes a colour resource id, so the test compares against the resolved
        // colour value.
        TextView title = show(builder().setTitleText("Enjoying it?").setTitleTextColor(R.color.grey_500)).findViewById(R.id.dialog_rating_title);
        assertEquals("Enjoying it?", title.getText().toString());
        assertEquals(activity.getColor(R.color.grey_500), title.getCurrentTextColor());
        RatingDialog dialog = show(builder().setMode(2));
        title = dialog.findViewById(R.id.dialog_rating_title);
        // With no builder text or colour, the title falls back to the rating_dialog_experience
        // string and the black_rate_dialog colour.
        assertEquals(activity.getString(R.string.rating_dialog_experience), title.getText().toString());
        assertEquals(activity.getColor(R.color.black_rate_dialog), title.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorAccent), ((TextView) dialog.findViewById(R.id.dialog_rating_button_positive)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.grey_500), ((TextView) dialog.findViewById(R.id.dialog_rating_button_negative)).getCurrentTextColor());
    }
}
