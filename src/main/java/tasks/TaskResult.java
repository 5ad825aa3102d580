/*
 * setResult stores the value first and then marks the task complete.
 */
package tasks;

public class TaskResult {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
