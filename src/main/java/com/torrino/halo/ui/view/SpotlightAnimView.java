/*
 * Draws spotlight beams from a fixed origin at the top centre down to seats placed in two columns,
 * even positions on the left and odd on the right. Callers must call setCount after this view is
 * measured; isInited reports whether it has been. setCount stores the seat count and the origin's
 * x. setLightOnList compares the new lit positions with the previous ones: it removes beams whose
 * position went dark and builds one, through computePoint and setupItemView, for each position not
 * lit before. Each beam first plays a send animation, then switches to a looping light animation.
 * getPoints and getRadius expose seat centres for SpotlightShadowView.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotlightAnimView extends FrameLayout {

    /**
     * Positions lit after the last setLightOnList call; viewMap and pointMap key each beam view
     * and its seat geometry by the same position.
     */
    private List<Integer> onList = new ArrayList<>();
    private Map<Integer,View> viewMap = new HashMap<>();
    private Map<Integer,Point> pointMap = new HashMap<>();
    private int padding;
    private int count;
    private int circleRadius = 25;
    private int seatHeight = 88;
    private int seatWidth = 80;
    /**
     * Beam origin. Its y is never assigned, so it stays 0 (the top edge), and its x is set by
     * setCount.
     */
    private Point P = new Point();

    public SpotlightAnimView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SpotlightAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpotlightAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        padding = DisplayUtils.dp2px(context,12);
        circleRadius = DisplayUtils.dp2px(context,25);
        seatHeight = DisplayUtils.dp2px(context,88);
        seatWidth = DisplayUtils.dp2px(context,80);
    }

    public int getRadius(){
        return circleRadius;
    }

    public Collection<Point> getPoints(){
        return pointMap.values();
    }

    public void setCount(int count) {
        this.count = count;
        // Uses the measured width, so calling this before measurement puts the origin at x 0.
        this.P.x = getMeasuredWidth() / 2;
    }

    private boolean isNotExist(int data,List<Integer> list){
        if(list.isEmpty()){
            return true;
        }
        for (int integer : list) {
            if(data == integer){
                return false;
            }
        }
        return true;
    }

    public boolean isInited(){
        return getMeasuredHeight() > 0 && getMeasuredWidth() > 0;
    }

    public void setLightOnList(List<Integer> list){
        // A null or empty list turns every light off and drops all stored geometry.
        if(list == null || list.isEmpty()){
            onList.clear();
            removeAllViews();
            viewMap.clear();
            pointMap.clear();
            return;
        }

        for (int integer : onList) {
            if(isNotExist(integer,list)){
                View view = viewMap.get(integer);
                // A view with no parent is skipped, so its map entries stay.
                if(view != null && view.getParent() != null){
                    removeView(view);
                    viewMap.remove(integer);
                    pointMap.remove(integer);
                }
            }
        }

        // Compared against the old onList, which is replaced only after both loops, so the removal
        // and addition passes both see the previous state.
        for (int integer : list) {
            if(isNotExist(integer,onList)){
                setupItemView(integer);
            }
        }

        onList.clear();
        onList.addAll(list);
    }

    private void setupItemView(int pos) {
        Point point = computePoint(pos);

        double distance = point.distance;
        float degrees = point.degrees;

        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_spotlight_anim,null);
        ImageView light = v.findViewById(R.id.iv_light);
        LottieAnimationView lottieLightView = v.findViewById(R.id.iv_lottie_light);
        // The light animation loops forever. It starts once the send animation ends or is
        // cancelled, and the listener below handles both cases.
        lottieLightView.setRepeatCount(LottieDrawable.INFINITE);
        LottieAnimationView lottieSendView = v.findViewById(R.id.iv_lottie_send);
        lottieSendView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                startSpotlightAnim(lottieSendView,lottieLightView,light);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startSpotlightAnim(lottieSendView,lottieLightView,light);
            }
        });

        addView(v);
        viewMap.put(pos,v);
        pointMap.put(pos,point);
        // The beam is four circle radii wide and exactly as long as the origin-to-seat distance.
        // Gravity puts its top edge at the horizontal centre, and the top-centre pivot lets
        // rotation swing the far end onto the seat.
        int w = circleRadius * 4;
        LayoutParams layoutParams = new LayoutParams(w,(int) distance);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        v.setLayoutParams(layoutParams);
        v.setPivotX(w / 2);
        v.setPivotY(0);
        v.setRotation(degrees);

        // The beam widens from 80% to full width over one second as it appears.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v,"scaleX",0.8f,1.0f);
        objectAnimator.setDuration(1000);
        objectAnimator.start();

        lottieSendView.playAnimation();
    }

    private void startSpotlightAnim(LottieAnimationView lottieSendView, LottieAnimationView lottieLightView, ImageView light) {
        lottieSendView.setVisibility(View.GONE);
        lottieLightView.setVisibility(View.VISIBLE);

        // End and cancel can both fire, so the light animation is started only if it is not
        // already running.
        if(!lottieLightView.isAnimating()){
            lottieLightView.playAnimation();
        }
    }

    private Point computePoint(int pos) {
        /**
         * 左边 pos是偶数，右边 pos奇数
         * count是单数时，左右两列人数不同
         */
        boolean isLeft = pos % 2 == 0;
        int row = pos / 2;

        // Row height with both columns sharing count seats: height 1000 and count 6 give 333 px
        // per row, three rows. For an odd count such as 5, the left column gets 1000 * 2 / 6 = 333
        // and the right 1000 * 2 / 4 = 500.
        int totalHeight = getMeasuredHeight() * 2 / count;

        if(count % 2 == 1){
            if(isLeft){
                totalHeight = getMeasuredHeight() * 2 / (count + 1);
            }else {
                totalHeight = getMeasuredHeight() * 2 / (count - 1);
            }
        }


        // Both branches reduce to the centre of a seat column: seatWidth / 2 from the left edge,
        // or from the right edge.
        int seatOffset = seatWidth/2 - circleRadius;
        int x = 0;
        if(isLeft){
            x = seatOffset + circleRadius;
        }else{
            x = getMeasuredWidth() - seatOffset - circleRadius;
        }
        int y = 0;

        // The row top, plus the gap that centres a seat in its row, plus padding and one radius,
        // gives the y of the circle centre inside the seat.
        y = row * totalHeight + (totalHeight - seatHeight) / 2 + padding + circleRadius;

        Point point = new Point(x,y);

        int t = P.x - point.x;
        int u = P.y - point.y;
        double distance = Math.sqrt(t * t + u * u);
        // asin of the horizontal offset over the length gives the tilt from vertical. For origin
        // (540, 0) and seat (120, 300), the distance is about 516 and the angle about 54.5
        // degrees. Left seats rotate by a positive angle (clockwise) so the beam's bottom swings
        // left; right seats use the negative angle.
        float angle = (float) Math.toDegrees(Math.asin((P.x - point.x) / distance));
        angle = Math.abs(angle % 90);
        angle = isLeft ? angle : -angle;

        point.distance = (int) distance;
        point.degrees = angle;
        return point;
    }

    /**
     * Seat centre in this view's coordinates, with the beam length and rotation computed for it.
     */
    public static class Point {
        int x;
        int y;
        int distance;
        float degrees;

        public Point(){}

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

    }
}
