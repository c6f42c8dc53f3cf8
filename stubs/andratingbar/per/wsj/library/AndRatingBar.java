// Stand-in for the AndRatingBar library: the platform RatingBar with a change listener that names this bar.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
    }

    /** A new count of stars keeps the rating: each star still stands for one point of it. */
    @Override
    public synchronized void setNumStars(int numStars) {
        float rating = getRating();
        float progressPerStar = (float) getMax() / getNumStars();
        super.setNumStars(numStars);
        setMax(Math.round(progressPerStar * numStars));
        setRating(rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
    }
}
