// Stand-in for the collapse-calendar library (relocated as calendar.animation.NoOpAnimation): keeps
// its view as it is.
package calendar.animation;

public class NoOpAnimation extends ViewAnimation {

    @Override
    public void setProgress(float progress) {
    }

    @Override
    public void finish(boolean restore) {
    }
}
