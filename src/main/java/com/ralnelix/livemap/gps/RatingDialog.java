/*
 * Star-rating dialog with a second feedback view, configured through a nested builder. The builder
 * collects texts, colors, mode, threshold, store link and listeners; build() hands it to the
 * dialog, which keeps it as config and copies only mode and threshold. onCreate inflates
 * dialog_rating, looks up the views, and applyConfig pushes texts, colors, the icon and click
 * listeners onto them. When the stars change, onRatingChanged compares the rating with the
 * threshold and calls the positive listener, by default opening the store and dismissing, or the
 * negative one, by default switching to the feedback view. Several paths record a show_never flag
 * in the RatingDialog preferences file.
 */
package com.ralnelix.livemap.gps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnelix.livemap.gpsroute.R;

public class RatingDialog
        extends AppCompatDialog
        implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    private TextView titleView;
    private TextView negativeButton;
    private TextView positiveButton;
    private TextView feedbackTitleView;
    private TextView feedbackSubmitButton;
    private TextView feedbackCancelButton;
    private RatingBar ratingBar;
    private ImageView iconView;
    private EditText feedbackEditText;
    private LinearLayout buttonsLayout;
    private LinearLayout feedbackButtonsLayout;
    /**
     * Package-visible so RatingOpenStoreListener can pass it to openStore.
     */
    Context context;
    /**
     * Builder whose fields are read directly when needed rather than copied; its positive and
     * negative listeners may be filled in lazily by onRatingChanged.
     */
    private RatingDialogBuilder config;
    /**
     * A value of 1 hides the negative button in applyConfig; any other value leaves it shown.
     */
    private int mode;
    /**
     * Lowest rating treated as positive, compared with >= in onRatingChanged.
     */
    private float threshold;
    private SharedPreferences prefs;
    /**
     * Name of the preferences file that holds the show_never flag, set in the constructor.
     */
    private String prefsName;
    /**
     * Outcome of the last threshold comparison, passed to the listeners as their rated argument.
     */
    private boolean ratingPositive;

    /**
     * Fluent builder: each setter returns this so calls can be chained, and the constructor fills
     * every text from string resources, so texts left unset still show.
     */
    public static class RatingDialogBuilder {
        public interface PositiveRatingListener {
            void onPositiveRating(final RatingDialog dialog, final float rating, final boolean rated);
        }

        public interface NegativeRatingListener {
            void onNegativeRating(final RatingDialog dialog, final float rating, final boolean rated);
        }

        public interface FeedbackSubmitListener {
            void onFeedbackSubmitted(final String feedback);
        }

        public interface RatingChangedListener {
            /**
             * Receives the rating and whether it reached the threshold, after the positive or
             * negative listener has run.
             */
            void onRatingChanged2(final float rating, final boolean rated);
        }

        private final Context context;

        private String titleText;
        private String maybeLaterText;
        private String neverText;
        private String feedbackTitleText;
        private String submitText;
        private String cancelText;
        private String suggestionsText;

        /**
         * The default of 1 hides the negative button.
         */
        private int mode = 1;
        /**
         * With the default 1.0, any rating of one star or more is positive; for example 0.5 with
         * half-star steps takes the negative path.
         */
        private float threshold = 1F;
        /**
         * Defaults to a market: URI built from the package name in the constructor.
         */
        private String storeUrl;

        /**
         * These hold color resource ids resolved through ContextCompat.getColor; 0 means unset and
         * selects a fallback in applyConfig.
         */
        private int positiveTextColor;
        private int negativeTextColor;
        private int titleTextColor;
        private int ratingColor;
        private int ratingSecondaryColor;
        private int feedbackTextColor;
        /**
         * Background drawable resource ids; 0 leaves the layout's own backgrounds in place.
         */
        private int buttonBackground;
        private int negativeBackground;


        /**
         * These listeners have no setter in this builder; when the positive or negative one is
         * null at rating time, the dialog installs a default.
         */
        private PositiveRatingListener positiveListener;
        private NegativeRatingListener negativeListener;
        private FeedbackSubmitListener feedbackListener;
        private RatingChangedListener ratingChangedListener;

        private Drawable icon;

        public RatingDialogBuilder(Context context) {
            this.context = context;
            // getPackageName() returns this app's package id, so the default link points at the
            // app's own store page.
            this.storeUrl = "market://details?id=" + context.getPackageName();

            loadDefaultTexts();
        }

        private void loadDefaultTexts() {
            this.titleText = context.getString(R.string.rating_dialog_experience);
            this.maybeLaterText = context.getString(R.string.rating_dialog_maybe_later);
            this.neverText = context.getString(R.string.rating_dialog_never);
            this.feedbackTitleText = context.getString(R.string.rating_dialog_feedback_title);
            this.submitText = context.getString(R.string.rating_dialog_submit);
            this.cancelText = context.getString(R.string.rating_dialog_cancel);
            this.suggestionsText = context.getString(R.string.rating_dialog_suggestions);
        }

        public RatingDialogBuilder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public RatingDialogBuilder setMaybeLaterText(String text) {
            this.maybeLaterText = text;
            return this;
        }

        public RatingDialogBuilder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        public RatingDialogBuilder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public RatingDialogBuilder setNeverText(String text) {
            this.neverText = text;
            return this;
        }

        public RatingDialogBuilder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public RatingDialogBuilder setPositiveTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        public RatingDialogBuilder setNegativeTextColor(int color) {
            this.negativeTextColor = color;
            return this;

        }

        public RatingDialogBuilder setStoreUrl(String text) {
            this.storeUrl = text;
            return this;
        }

        public RatingDialogBuilder setFeedbackTitleText(String text) {
            this.feedbackTitleText = text;
            return this;
        }

        public RatingDialogBuilder setSuggestionsText(String text) {
            this.suggestionsText = text;
            return this;
        }

        public RatingDialogBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public RatingDialogBuilder setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * Takes a color resource id, not a color value, since it is later passed to
         * ContextCompat.getColor.
         */
        public RatingDialogBuilder setRatingColor(int color) {
            this.ratingColor = color;
            return this;
        }

        public RatingDialogBuilder setIcon(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        /**
         * Each call creates a new dialog that reads this builder's fields directly, except mode
         * and threshold, which it copies.
         */
        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

    }

    /**
     * The views are not available yet; they are looked up in onCreate.
     */
    public RatingDialog(Context context, RatingDialogBuilder builder) {
        super(context);
        this.prefsName = "RatingDialog";
        this.ratingPositive = true;
        this.context = context;
        this.config = builder;
        this.mode = builder.mode;
        this.threshold = builder.threshold;
    }

    /**
     * Parses storeUrl and starts an ACTION_VIEW activity; if no app handles the URI,
     * ActivityNotFoundException is caught and a toast is shown instead.
     */
    void openStore(Context context) {
        Uri uri = Uri.parse(config.storeUrl);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after the view lookups in onCreate, because every field it writes to is a view from
     * dialog_rating.
     */
    private void applyConfig() {

        this.titleView.setText(this.config.titleText);
        this.positiveButton.setText(this.config.maybeLaterText);
        this.negativeButton.setText(this.config.neverText);
        this.feedbackTitleView.setText(this.config.feedbackTitleText);
        this.feedbackSubmitButton.setText(this.config.submitText);
        this.feedbackCancelButton.setText(this.config.cancelText);
        this.feedbackEditText.setHint(this.config.suggestionsText);

        // Resolves the theme's colorAccent to a color int, used as the fallback for the
        // positive-style buttons.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int accentColor = typedValue.data;

        // A nonzero titleTextColor is a resource id resolved to a color; otherwise
        // black_rate_dialog is used.
        int titleColor = this.config.titleTextColor != 0 ? ContextCompat.getColor(this.context, this.config.titleTextColor) : ContextCompat.getColor(this.context, R.color.black_rate_dialog);
        this.titleView.setTextColor(titleColor);

        int positiveColor = this.config.positiveTextColor != 0 ? ContextCompat.getColor(this.context, this.config.positiveTextColor) : accentColor;
        this.positiveButton.setTextColor(positiveColor);

        int negativeColor = this.config.negativeTextColor != 0 ? ContextCompat.getColor(this.context, this.config.negativeTextColor) : ContextCompat.getColor(this.context, R.color.grey_500);
        this.negativeButton.setTextColor(negativeColor);

        // The same fallbacks are applied to the feedback view's title and buttons, so both views
        // use matching colors.
        titleColor = this.config.titleTextColor != 0 ? ContextCompat.getColor(this.context, this.config.titleTextColor) : ContextCompat.getColor(this.context, R.color.black_rate_dialog);
        this.feedbackTitleView.setTextColor(titleColor);

        positiveColor = this.config.positiveTextColor != 0 ? ContextCompat.getColor(this.context, this.config.positiveTextColor) : accentColor;
        this.feedbackSubmitButton.setTextColor(positiveColor);

        negativeColor = this.config.negativeTextColor != 0 ? ContextCompat.getColor(this.context, this.config.negativeTextColor) : ContextCompat.getColor(this.context, R.color.grey_500);
        this.feedbackCancelButton.setTextColor(negativeColor);

        if (this.config.feedbackTextColor != 0) {
            this.feedbackEditText.setTextColor(ContextCompat.getColor(this.context, this.config.feedbackTextColor));
        }

        // The positive button and the feedback submit button share one background, and the
        // negative and cancel buttons share the other.
        if (this.config.buttonBackground != 0) {
            this.positiveButton.setBackgroundResource(this.config.buttonBackground);
            this.feedbackSubmitButton.setBackgroundResource(this.config.buttonBackground);
        }

        if (this.config.negativeBackground != 0) {
            this.negativeButton.setBackgroundResource(this.config.negativeBackground);
            this.feedbackCancelButton.setBackgroundResource(this.config.negativeBackground);
        }

        if (this.config.ratingColor != 0) {
            // Above KitKat the progress drawable is cast to a three-layer LayerDrawable: layers 2
            // and 1 take the rating color and layer 0 the secondary color, grey_400 when unset;
            // otherwise the whole drawable is tinted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                LayerDrawable stars = (LayerDrawable) this.ratingBar.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this.context, this.config.ratingColor), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this.context, this.config.ratingColor), PorterDuff.Mode.SRC_ATOP);
                int secondaryColor = this.config.ratingSecondaryColor != 0 ? this.config.ratingSecondaryColor : R.color.grey_400;
                stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this.context, secondaryColor), PorterDuff.Mode.SRC_ATOP);
            } else {
                DrawableCompat.setTint(this.ratingBar.getProgressDrawable(), ContextCompat.getColor(this.context, this.config.ratingColor));
            }
        }

        // The app icon is looked up even when a custom icon is set and is used only as the
        // fallback.
        Drawable appIcon = this.context.getPackageManager().getApplicationIcon(this.context.getApplicationInfo());
        this.iconView.setImageDrawable(this.config.icon != null ? this.config.icon : appIcon);

        // All four button listeners and the rating listener are this dialog, and onClick tells the
        // buttons apart by view id.
        this.ratingBar.setOnRatingBarChangeListener(this);

        this.positiveButton.setOnClickListener(this);
        this.negativeButton.setOnClickListener(this);

        this.feedbackSubmitButton.setOnClickListener(this);
        this.feedbackCancelButton.setOnClickListener(this);

        if (this.mode == 1) {
            this.negativeButton.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the feedback title, text field and feedback buttons and hides the icon, title, rating
     * bar and main buttons; the default negative listener calls it.
     */
    final void showFeedbackView() {
        this.feedbackTitleView.setVisibility(View.VISIBLE);
        this.feedbackEditText.setVisibility(View.VISIBLE);
        this.feedbackButtonsLayout.setVisibility(View.VISIBLE);

        this.buttonsLayout.setVisibility(View.GONE);
        this.iconView.setVisibility(View.GONE);
        this.titleView.setVisibility(View.GONE);
        this.ratingBar.setVisibility(View.GONE);
    }

    /**
     * Default positive handler, installed only when none was set on the builder.
     */
    private void initPositiveListener() {
        this.config.positiveListener = new RatingOpenStoreListener(this);
    }

    private void initNegativeListener() {
        this.config.negativeListener = new RatingFeedbackListener(this);
    }

    /**
     * Stores show_never=true in the RatingDialog file; commit() writes synchronously on the
     * calling thread.
     */
    private void markNeverShow() {
        this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("show_never", true);
        editor.commit();
    }

    /**
     * Routes by view id: the positive and feedback-cancel buttons only dismiss, submit with empty
     * text shakes the field and keeps the dialog open, submit with text calls the feedback
     * listener, and submit and negative then both reach dismiss and markNeverShow; any other id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.dialog_rating_button_negative) {
            if (v.getId() == R.id.dialog_rating_button_positive) {
                this.dismiss();
                return;
            }
            if (v.getId() != R.id.dialog_rating_button_feedback_submit) {
                if (v.getId() != R.id.dialog_rating_button_feedback_cancel) {
                    return;
                }
                this.dismiss();
                return;
            }
            // Trimmed first, so input made only of spaces counts as empty.
            String feedback = this.feedbackEditText.getText().toString().trim();
            if (TextUtils.isEmpty(feedback)) {
                Animation shakeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.shake);
                this.feedbackEditText.startAnimation(shakeAnimation);
                return;
            }

            if (this.config.feedbackListener != null) {
                this.config.feedbackListener.onFeedbackSubmitted(feedback);
            }
        }
        // Reached only by the negative button and by a non-empty feedback submission.
        this.dismiss();
        markNeverShow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the layout's own background visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_rating);
        this.titleView = (TextView) this.findViewById(R.id.dialog_rating_title);
        this.negativeButton = (TextView) this.findViewById(R.id.dialog_rating_button_negative);
        this.positiveButton = (TextView) this.findViewById(R.id.dialog_rating_button_positive);
        this.feedbackTitleView = (TextView) this.findViewById(R.id.dialog_rating_feedback_title);
        this.feedbackSubmitButton = (TextView) this.findViewById(R.id.dialog_rating_button_feedback_submit);
        this.feedbackCancelButton = (TextView) this.findViewById(R.id.dialog_rating_button_feedback_cancel);
        this.ratingBar = (RatingBar) this.findViewById(R.id.dialog_rating_rating_bar);
        this.iconView = (ImageView) this.findViewById(R.id.dialog_rating_icon);
        this.feedbackEditText = (EditText) this.findViewById(R.id.dialog_rating_feedback);
        this.buttonsLayout = (LinearLayout) this.findViewById(R.id.dialog_rating_buttons);
        this.feedbackButtonsLayout = (LinearLayout) this.findViewById(R.id.dialog_rating_feedback_buttons);

        // Called last, because applyConfig needs every view found above.
        this.applyConfig();
    }

    @Override
    public void onRatingChanged(RatingBar ratingbar, float rating, boolean fromUser) {

        Context context = this.getContext();
        // Writes naverOpen=true to the separate ratePref file (mode 0 is MODE_PRIVATE) before any
        // listener runs.
        SharedPreferences sp = context.getSharedPreferences("ratePref", 0);
        SharedPreferences.Editor spE = sp.edit();
        spE.putBoolean("naverOpen", true);
        spE.commit();

        // ratings at or above the threshold go to the store, lower ones to the feedback form
        if (ratingbar.getRating() >= this.threshold) {
            this.ratingPositive = true;
            // Installs the default store opener on the builder when none was supplied.
            if (this.config.positiveListener == null) {
                this.initPositiveListener();
            }
            this.config.positiveListener.onPositiveRating(this, ratingbar.getRating(), this.ratingPositive);
        } else {
            this.ratingPositive = false;
            if (this.config.negativeListener == null) {
                this.initNegativeListener();
            }
            this.config.negativeListener.onNegativeRating(this, ratingbar.getRating(), this.ratingPositive);
        }
        // The optional change listener runs after the positive or negative one, with the same
        // rating and outcome.
        if (this.config.ratingChangedListener != null) {
            this.config.ratingChangedListener.onRatingChanged2(ratingbar.getRating(), this.ratingPositive);
        }
        // Every rating change, positive or negative, also sets show_never.
        this.markNeverShow();
    }

    @Override
    public void show() {
        super.show();
    }
}
