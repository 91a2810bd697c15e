// Stand-in for the Tencent track SDK: the answer of a track query or upload.
package com.tencent.map.track.search;

import com.tencent.map.track.search.result.Result;

public interface ResultListener<T extends Result> {

    void onSuccess(T result);

    void onFailure(int status, String message);
}
