/*
 * Flies a 40 dp copy of an image along a curve from the centre of one view to the centre of
 * another, then removes it. The Builder collects the activity or dialog, both views, the image URL
 * and an optional listener, and build wraps them in an AnimManager. startAnim adds the image to
 * the chosen window's decor view and animates it for 800 ms. It tells the listener when the flight
 * begins and when it ends.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Flies a small copy of a goods image from one view to another (add to cart), drawn on top of the
 * dialog's window when a dialog is given, otherwise on top of the activity.
 */
public class AnimManager {

    public enum AnimModule {
        // The image rises in a wide arc and shrinks on the way.
        BIG_CIRCLE
    }

    /**
     * Both callbacks receive the AnimManager that ran the animation.
     */
    public interface AnimListener {
        void setAnimBegin(AnimManager animManager);

        void setAnimEnd(AnimManager animManager);
    }

    private final Builder builder;

    private AnimManager(Builder builder) {
        this.builder = builder;
    }

    public void startAnim() {
        // The dialog's window is used when a dialog with a window was given, so an activity must
        // be set unless a dialog is.
        View decor = builder.dialog != null && builder.dialog.getWindow() != null
                ? builder.dialog.getWindow().getDecorView() : builder.activity.getWindow().getDecorView();
        // The call does nothing, and the listener is not called, if either view is missing or the
        // root cannot hold children.
        if (!(decor instanceof ViewGroup) || builder.startView == null || builder.endView == null) {
            return;
        }
        final ViewGroup root = (ViewGroup) decor;
        int[] rootPos = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        // All positions are taken in window coordinates and then made relative to the root,
        // because the image is placed in the root's coordinates.
        root.getLocationInWindow(rootPos);
        builder.startView.getLocationInWindow(start);
        builder.endView.getLocationInWindow(end);
        final int size = Utils.dp2px(root.getContext(), 40);
        // This is the top-left corner that centres the image on the view. Example: a view at x 100
        // with width 80, and a size of 120 px, gives 100 + 40 − 60 = 80.
        final float startX = start[0] - rootPos[0] + builder.startView.getWidth() / 2f - size / 2f;
        final float startY = start[1] - rootPos[1] + builder.startView.getHeight() / 2f - size / 2f;
        final float endX = end[0] - rootPos[0] + builder.endView.getWidth() / 2f - size / 2f;
        final float endY = end[1] - rootPos[1] + builder.endView.getHeight() / 2f - size / 2f;
        // Control point of the curve: above both ends, so the image rises before it drops.
        final float controlX = (startX + endX) / 2;
        // Example: with a size of 120 px, a start y of 1000 and an end y of 200, the control point
        // is at y 200 − 360 = −160.
        final float controlY = Math.min(startY, endY) - size * 3;

        final ImageView image = new ImageView(root.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(root.getContext()).load(builder.imageUrl).into(image);
        root.addView(image, new FrameLayout.LayoutParams(size, size));

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // This is a quadratic Bézier curve. At t = 0.5 the x position is 0.25·startX +
                // 0.5·controlX + 0.25·endX.
                image.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
                image.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
                // The image shrinks evenly from full size at the start to 40% at the end.
                image.setScaleX(1 - 0.6f * t);
                image.setScaleY(1 - 0.6f * t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (builder.listener != null) {
                    builder.listener.setAnimBegin(AnimManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The copy is removed before the listener runs, so setAnimEnd sees the root
                // without it.
                root.removeView(image);
                if (builder.listener != null) {
                    builder.listener.setAnimEnd(AnimManager.this);
                }
            }
        });
        animator.start();
    }

    /**
     * Each setter returns the builder so calls can be chained. Fields that are never set stay
     * null.
     */
    public static class Builder {
        private Activity activity;
        private Dialog dialog;
        private AnimModule animModule;
        private View startView;
        private View endView;
        private AnimListener listener;
        private String imageUrl;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * A dialog set here makes the image draw over that dialog instead of over the activity.
         */
        public Builder DialogView(Dialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder animModule(AnimModule animModule) {
            this.animModule = animModule;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
