/*
 * Animates a TextView's scale between two scenes. captureStartValues and captureEndValues both
 * record the view's horizontal scale under one key. createAnimator then turns the two recorded
 * values into a ValueAnimator whose updates set both scale axes on the end view. It returns null,
 * so nothing animates, when a side is missing, either view is not a TextView, or the scales match.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.TransitionValues;
import androidx.transition.Transition;

import java.util.Map;

public class TextScaleTransition extends Transition {

    private static final String PROPNAME_SCALE = "android:textscale:scale";

    /**
     * Only scaleX is recorded, and it stands for both axes. A view that is not a TextView leaves
     * no entry, so createAnimator treats its scale as 1.
     */
    private void captureScale(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator animator = null;
        // A null side means the view only appears or only disappears in the transition, and that
        // case gets no animator.
        if (startValues != null && endValues != null) {
            TextView textview;
            float startScale;
            float endScale;
            View view = startValues.view;
            if (view instanceof TextView) {

                View endView = endValues.view;

                if (endView instanceof TextView) {
                    // Only the end view is animated; the start view just has to be a TextView too.
                    textview = (TextView) endView;

                } else {
                    return null;
                }
            } else {
                return null;
            }

            Map startValuesMap = startValues.values;
            Map endValuesMap = endValues.values;

            // A missing entry counts as unscaled (1).
            if (startValuesMap.get(PROPNAME_SCALE) != null) {
                startScale = (Float) startValuesMap.get(PROPNAME_SCALE);
            } else {
                startScale = 1;
            }

            if (endValuesMap.get(PROPNAME_SCALE) != null) {
                endScale = (Float) endValuesMap.get(PROPNAME_SCALE);
            } else {
                endScale = 1;
            }

            // Equal scales give no animator. For example, 0.5 to 0.5 returns null, while 0.5 to
            // 1.0 animates.
            if (startScale == endScale) {
                return null;
            } else {
                animator = ValueAnimator.ofFloat(new float[]{startScale, endScale});
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float scaleValue = ((Float) animation.getAnimatedValue()).floatValue();
                        // The one animated value goes to both axes, so the text keeps its aspect
                        // ratio even if scaleY differed at the start.
                        textview.setScaleX(scaleValue);
                        textview.setScaleY(scaleValue);
                    }
                });
                return animator;
            }
        } else {
            return null;
        }

    }

}
