package app.shared.core.widget;

/**
 * One axis of a radar chart: the label at its tip, the value text, and the value as a fraction of
 * the full axis (0 to 1).
 */
public class RadarItem {

    private String label;
    private String value;
    private double percent;

    public RadarItem(String label, String value, double percent) {
        this.label = label;
        this.value = value;
        this.percent = percent;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public double getPercent() {
        return percent;
    }
}
