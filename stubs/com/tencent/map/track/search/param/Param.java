// Stand-in for the Tencent track SDK: the base of the track requests.
package com.tencent.map.track.search.param;

public abstract class Param {
}
