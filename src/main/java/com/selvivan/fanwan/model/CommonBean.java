package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success) and msg, the same reply as CommentBean.
 */
public class CommonBean extends CommentBean {

}
