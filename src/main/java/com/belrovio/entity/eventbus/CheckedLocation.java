package com.belrovio.entity.eventbus;

public class CheckedLocation {
    private boolean hasChecked;

    public CheckedLocation(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }
}
