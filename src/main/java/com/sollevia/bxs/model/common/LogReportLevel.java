/*
 * Integer log report levels: ERROR is zero, every other level negative.
 */
package com.sollevia.bxs.model.common;

public interface LogReportLevel {
    int ERROR = 0;
    int Statistic = -3005;
    int INFO = -5006;
    int DEBUG = -7003;
    int WARN = -1001;
    int VERBOSE = -9023;
}
