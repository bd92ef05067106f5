// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

public class InitOption {
    private final AreaCode areaCode;
    private final boolean enablePush;

    private InitOption(AreaCode areaCode, boolean enablePush) {
        this.areaCode = areaCode;
        this.enablePush = enablePush;
    }

    /**
     * This stub has only SG; the SDK's AreaCode names further regions.
     */
    public enum AreaCode { SG }

    public static class Builder {
        private AreaCode areaCode;
        private boolean enablePush;

        public Builder setAreaCode(AreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder enablePush(boolean enablePush) {
            this.enablePush = enablePush;
            return this;
        }

        public InitOption build() {
            return new InitOption(areaCode, enablePush);
        }
    }
}
