package common;

// A deferred camera action.
public interface CameraAction {
    void invoke();
}
