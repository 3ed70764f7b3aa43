/*
 * Default positive-rating handler that opens the store link of the dialog given at construction
 * using that dialog's context, then dismisses the dialog.
 */
package com.ralnelix.livemap.gps;

class RatingOpenStoreListener implements RatingDialog.RatingDialogBuilder.PositiveRatingListener {
    final RatingDialog dialog;

    RatingOpenStoreListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public void onPositiveRating(RatingDialog ratingDialog, float rating, boolean rated) {
        this.dialog.openStore(this.dialog.context);
        this.dialog.dismiss();
    }
}
