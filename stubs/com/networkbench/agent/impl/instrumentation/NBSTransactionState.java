// Stand-in for the Tingyun (networkbench) APM agent's record of one HTTP transaction: holds what the
// instrumented response body sets on it.
package com.networkbench.agent.impl.instrumentation;

public class NBSTransactionState {

    private long bytesReceived;
    private long endTime;
    private int statusCode;
    private int errorCode;
    private String errorMessage;
    private boolean complete;

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public void end() {
        complete = true;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isComplete() {
        return complete;
    }
}
