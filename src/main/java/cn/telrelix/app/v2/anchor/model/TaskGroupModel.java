package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * One group of the task list: the group name as its title and the tasks under it.
 */
public class TaskGroupModel {

    private String title;
    /**
     * Held as given, not copied; null until set.
     */
    private List<TaskModel> taskList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TaskModel> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskModel> taskList) {
        this.taskList = taskList;
    }
}
