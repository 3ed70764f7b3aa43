/*
 * Default negative-rating handler that switches to the feedback view on the dialog given at
 * construction, not the one passed to the callback.
 */
package com.ralnelix.livemap.gps;

class RatingFeedbackListener implements RatingDialog.RatingDialogBuilder.NegativeRatingListener {
    final RatingDialog dialog;

    RatingFeedbackListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public void onNegativeRating(RatingDialog ratingDialog, float rating, boolean rated) {
        this.dialog.showFeedbackView();
    }
}
