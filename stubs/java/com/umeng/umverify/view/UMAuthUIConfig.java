// Stand-in for Umeng one-click phone sign-in (com.umeng.umverify), not served by Maven Central: a plain stand-in; no token is ever given, so sign-in goes on by SMS code.
package com.umeng.umverify.view;

/**
 * The look of the sign-in page. The page is never shown here (no one-click sign-in service), so
 * the builder keeps nothing.
 */
public class UMAuthUIConfig {

    private UMAuthUIConfig() {
    }

    public static class Builder {

        public Builder setStatusBarColor(int value) {
            return this;
        }

        public Builder setNavColor(int value) {
            return this;
        }

        public Builder setSloganTextColor(int value) {
            return this;
        }

        public Builder setSloganTextSize(int value) {
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            return this;
        }

        public Builder setNumberColor(int value) {
            return this;
        }

        public Builder setNumberSize(int value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            return this;
        }

        public Builder setLogBtnLayoutGravity(int value) {
            return this;
        }

        public Builder setLogoWidth(int value) {
            return this;
        }

        public Builder setLogoHeight(int value) {
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            return this;
        }

        public Builder setSwitchAccTextSize(int value) {
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int value) {
            return this;
        }

        public Builder setPrivacyAlertAlignment(int value) {
            return this;
        }

        public Builder setPrivacyAlertWidth(int value) {
            return this;
        }

        public Builder setPrivacyAlertHeight(int value) {
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            return this;
        }

        public Builder setPrivacyAlertContentColor(int value) {
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int value) {
            return this;
        }

        public Builder setPrivacyAlertBtnHeight(int value) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int value) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            return this;
        }

        public Builder setLightColor(boolean value) {
            return this;
        }

        public Builder setNavHidden(boolean value) {
            return this;
        }

        public Builder setNavReturnHidden(boolean value) {
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            return this;
        }

        public Builder setLogoImgPath(String value) {
            return this;
        }

        public Builder setLogBtnText(String value) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return this;
        }

        public Builder setSwitchAccText(String value) {
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float alpha) {
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] radii) {
            return this;
        }

        /**
         * Every config this builder creates is the same empty one, whichever setters ran before,
         * unlike the library's builder, which carries each value set into the sign-in page's look.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
