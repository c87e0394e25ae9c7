/*
 * Runs one of two actions on a TaskHolder, chosen by kind. Kind 0 creates the state's ViewPostTask
 * on first use, and any other kind marks the task state inactive.
 */
package com.walletconnect;

public final class PostedTask implements Runnable {
    public PostedTask(TaskHolder taskHolder, int kind) {
        this.kind = kind;
        this.owner = taskHolder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TaskHolder taskHolder = this.owner;
        switch (kind) {
            case 0:
                TaskState taskState = taskHolder.taskState;
                // The ViewPostTask is created once per TaskState and reused on later runs.
                if (taskState.cachedTask == null) {
                    taskState.cachedTask = new ViewPostTask(0, taskState);
                }
                taskState.cachedTask.getClass();
                break;
            default:
                taskHolder.taskState.active = false;
                break;
        }
    }

    public final int kind;
    public final TaskHolder owner;
}
