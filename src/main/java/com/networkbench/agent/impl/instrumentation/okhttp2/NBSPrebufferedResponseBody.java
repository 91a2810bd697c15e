/*
 * Wraps an OkHttp 2 response body so that reading its stream also completes a network transaction
 * record. The first source() call wraps the body's own source in a forwarding source, then buffers
 * and caches it. Each read adds to a byte count. When the stream ends, reaches the declared length
 * or is exhausted, the transaction state gets the byte count and end time, is ended, and is passed
 * to q.a wrapped in a com.networkbench.agent.impl.g.b.c object. Closing before that point also
 * finishes the record, as does an IOException from the completion check; both cases are marked
 * with error code 905.
 */
package com.networkbench.agent.impl.instrumentation.okhttp2;

import com.networkbench.agent.impl.f.c;
import com.networkbench.agent.impl.f.d;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.q;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class NBSPrebufferedResponseBody extends ResponseBody {

    private static final c log = d.a();
    /**
     * The wrapped body. Length, media type and the raw stream all come from it unchanged.
     */
    private final ResponseBody impl;
    /**
     * Null until source() is first called, and close() checks for that. After the first call every
     * reader gets this same counting wrapper.
     */
    private BufferedSource source;
    /**
     * Cleared by finishTransaction once the record has been handed to q.a. Every later finishing
     * path checks for null, so the record is finished only once.
     */
    private NBSTransactionState transactionState;
    /**
     * When true, an early close marks the transaction with status 200 and error 905 tagged
     * "Content-Range".
     */
    private boolean isContentRange;


    public NBSPrebufferedResponseBody(ResponseBody body, NBSTransactionState transactionState, boolean isContentRange) {
        this.impl = body;
        this.transactionState = transactionState;
        this.isContentRange = isContentRange;
    }
    @Override
    public void close() throws IOException {
        // If the body was never read, only impl is closed.
        if (source != null) {
            source.close();
        }
        impl.close();
    }

    @Override
    public long contentLength() throws IOException {
        return impl.contentLength();
    }

    @Override
    public MediaType contentType() {
        return impl.contentType();
    }

    @Override
    public BufferedSource source() throws IOException {
        if (source == null) {
            // Built only once, because a second wrapper would start its byte count again at 0.
            source = Okio.buffer(a(impl.source()));
        }
        return source;
    }

    private Source a(final BufferedSource source) {

        return new ForwardingSource(source) {
            // Running total across all reads. A -1 end-of-stream result adds nothing to it.
            long totalBytesRead = 0;
            // reported makes the removal from q.e happen on the first read only.
            boolean reported = false;

            // Records the received bytes and hands the finished transaction over once.
            private void finishTransaction(){
                try{
                    transactionState.setBytesReceived(totalBytesRead);
                    transactionState.setEndTime(System.currentTimeMillis());
                    transactionState.end();
                    if (transactionState == null) {
                        return ;
                    }
                    com.networkbench.agent.impl.g.b.c cVar = new com.networkbench.agent.impl.g.b.c(transactionState);
                    q.a(cVar);
                    // Clearing the outer field makes later completion checks, addDataIfEndSuddenly
                    // and the first-read removal in read skip this record.
                    transactionState = null;
                } catch (Throwable e) {
                }

            }

            // Runs from close. If the body was not fully read, the record is finished with
            // whatever byte count has been reached.
            private void addDataIfEndSuddenly(){
                try{
                    if (transactionState != null) {
                        if (isContentRange) {
                            transactionState.setStatusCode(200);
                            transactionState.setErrorCode(905, "ClientAbortException " + "Content-Range");
                        }
                        finishTransaction();
                    }
                } catch (Throwable e) {
                    a().a("addDataIfEndSuddenly", e);
                }
            }


            private boolean isExhausted() throws IOException {
                // delegate() is the BufferedSource handed to a(), so the cast holds. exhausted()
                // may block while it refills its buffer.
                return ((BufferedSource)this.delegate()).exhausted();
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long bytesRead = super.read(sink, byteCount);
                // For example, reads returning 8192, 8192 and then -1 leave the total at 16384.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                a().a("totalBytesRead: " + totalBytesRead + ", bytesRead:" + bytesRead);

                if (!reported && transactionState != null) {
                    q.e.remove(transactionState);
                    reported = true;
                }
                try{
                    // Any of three conditions counts as complete: end of stream, the total
                    // equalling contentLength() (e.g. 16384 == 16384 even before -1 is returned),
                    // or the buffered delegate being exhausted.
                    if (bytesRead == -1 || totalBytesRead == contentLength() || isExhausted()) { // full response body has been read successfully
                        if (transactionState != null) {
                            a().a("complete totalBytesRead: " + totalBytesRead + ", bytesRead:" + bytesRead);
                            finishTransaction();
                        }
                    }
                }catch (IOException e) {
                    // An IOException from contentLength() or exhausted() is recorded as error 905
                    // with its message and then rethrown. The inner catch keeps a failure while
                    // recording from replacing e.
                    try{
                        transactionState.setStatusCode(200);
                        transactionState.setErrorCode(905, e.getMessage());
                        finishTransaction();
                    }catch (Throwable throwable) {
                    }
                    throw e;
                }
                return bytesRead;
            }


            @Override
            public void close() throws IOException {
                addDataIfEndSuddenly();
                // The record is finished before the delegate is closed.
                super.close();
            }
        };
    }

    /**
     * Static accessor for the shared logger, which the anonymous source calls for its debug and
     * error output.
     */
    public static c a() {
        return log;
    }

}
