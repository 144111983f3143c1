/*
 * Builds a SpannableStringBuilder part by part. setForegroundColor colours from the start of the
 * last appended part to the current end.
 */
package com.bribetor.baselib.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Builds a text from parts; a colour applies to the part appended last. */
public class SpannableStringUtils {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * Starts at 0, so colouring before any append covers the first text.
         */
        private int partStart;

        private Builder(String first) {
            text.append(first == null ? "" : first);
        }

        public Builder append(Context context, String part) {
            // Example: getBuilder("Total: ") then append "12" sets partStart to 7, so a colour
            // spans 7 to 9.
            partStart = text.length();
            text.append(part == null ? "" : part);
            return this;
        }

        public Builder setForegroundColor(int color) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the colour.
            text.setSpan(new ForegroundColorSpan(color), partStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create(Context context) {
            // Returns the builder's live text, so further Builder calls still change it.
            return text;
        }
    }
}
