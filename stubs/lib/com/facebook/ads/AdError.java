package com.facebook.ads;

/**
 * Stand-in for an Audience Network load error: it carries a message.
 */
public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
