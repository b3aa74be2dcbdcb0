// Stand-in for the chart sample's study parameter: the options offered for it (StudySelectOptionActivity lists their values).
package com.meltelin.chartiqsample.studies;

import java.io.Serializable;
import java.util.HashMap;

public class StudyParameter implements Serializable {

    public HashMap<String, Object> options;
}
