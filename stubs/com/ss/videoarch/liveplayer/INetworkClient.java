// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): the HTTP client the app lends the player (for its DNS/settings requests).
package com.ss.videoarch.liveplayer;

import org.json.JSONObject;

public interface INetworkClient {
    Result doRequest(String url, String host);

    Result doPost(String url, String host);

    final class Result {
        public final JSONObject response;
        public final String body;
        public final String header;
        public final Exception e;

        private Result(Builder b) {
            response = b.response;
            body = b.body;
            header = b.header;
            e = b.exception;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private JSONObject response;
            private String body;
            private String header;
            private Exception exception;

            public Builder setResponse(JSONObject response) {
                this.response = response;
                return this;
            }

            public Builder setBody(String body) {
                this.body = body;
                return this;
            }

            public Builder setHeader(String header) {
                this.header = header;
                return this;
            }

            public Builder setException(Exception exception) {
                this.exception = exception;
                return this;
            }

            public Result build() {
                return new Result(this);
            }
        }
    }
}
