package scar;

/**
 * Keeps the error message of a failed signal collection.
 */
public class SignalResult {

    private String errorMessage;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
