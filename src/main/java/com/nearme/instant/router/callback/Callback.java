package com.nearme.instant.router.callback;

/**
 * Types that the router hands to its callbacks.
 */
public final class Callback {

    private Callback() {
    }

    /**
     * Outcome of a router screen: a code (for the upgrade screen 10 for success, -10 for an error,
     * -11 for a user cancel) and a message for the developer.
     */
    public static class Response {

        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
