package app.core.shared.data.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class VideoItem2 {

}
