// Stand-in for the ad SDK's ad request: code id and accepted sizes.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    String codeId;
    float expressWidth, expressHeight;

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidth = widthDp;
            slot.expressHeight = heightDp;
            return this;
        }

        /**
         * Both sizes are dropped in this stub, unlike the SDK's builder, which keeps them on the
         * slot.
         */
        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
