// Stand-in for the Tencent track SDK: the answer of an upload.
package com.tencent.map.track.search.result;

public class TrackUploadResult extends Result {
}
