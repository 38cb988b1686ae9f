/*
 * Routes log calls either to an SLF4J logger or, when SLF4J classes cannot be loaded, to Android's
 * Log. Each instance picks its delegate once in the constructor, and every level method uses that
 * delegate when present and otherwise writes to Log, filling "{}" placeholders itself through
 * format. The static flag slf4jAvailable is shared by all instances and by the static log methods,
 * so the first NoClassDefFoundError sends every later lookup to Log.
 */
package br.com.alvonia;

import android.util.Log;

import java.nio.charset.Charset;

import org.slf4j.LoggerFactory;

public class Logger {
    private String tag;
    private org.slf4j.Logger delegate;
    /**
     * Starts true and only ever goes false; once false, no later constructor or log call tries
     * SLF4J again.
     */
    private static boolean slf4jAvailable = true;

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    private Logger(String tag) {
        this.tag = tag;
        delegate = null;

        // Returning here leaves delegate null, which sends every call on this instance to Log.
        if (!slf4jAvailable) return;

        try {
            delegate = LoggerFactory.getLogger(tag);
        } catch (NoClassDefFoundError e) {
            slf4jAvailable = false;
        }
    }

    public void debug(String message) {
        if(delegate != null) {
            delegate.debug(message);
        } else {
            Log.d(tag,message);
        }
    }

    public void debug(String message,Object ... objects) {
        if(delegate != null) {
            delegate.debug(message,objects);
        } else {
            // SLF4J fills placeholders itself but Log does not, so the message is formatted before
            // it is written.
            Log.d(tag, format(message,objects));
        }
    }

    public void info(String message) {
        if(delegate != null) {
            delegate.info(message);
        } else {
            Log.i(tag,message);
        }
    }

    public void info(String message,Object ... objects) {
        if(delegate != null) {
            delegate.info(message,objects);
        } else {
            Log.i(tag, format(message,objects));
        }
    }

    public void warn(String message) {
        if(delegate != null) {
            delegate.warn(message);
        } else {
            Log.w(tag,message);
        }
    }

    public void warn(String message,Object ... objects) {
        if(delegate != null) {
            delegate.warn(message,objects);
        } else {
            Log.w(tag, format(message,objects));
        }
    }

    public void error(String message) {
        if(delegate != null) {
            delegate.error(message);
        } else {
            Log.e(tag,message);
        }
    }

    public void error(String message,Object ... objects) {
        if(delegate != null) {
            delegate.error(message,objects);
        } else {
            Log.e(tag, format(message,objects));
        }
    }

    public void error(String message,Throwable t) {
        if(delegate != null) {
            delegate.error(message,t);
        } else {
            Log.e(tag, message);
            // Without SLF4J the throwable is not passed to Log.e; its stack trace goes to standard
            // error instead.
            t.printStackTrace();
        }
    }

    public static void log(int priority, String tag, String msg) {
        // This static method has no instance delegate, so a logger is looked up for the tag on
        // every call.
        org.slf4j.Logger LOG = null;

        if(slf4jAvailable) {
            try {
                LOG = LoggerFactory.getLogger(tag);
            } catch (NoClassDefFoundError e) {
                slf4jAvailable = false;
            }
        }

        if (null == LOG) {
            switch (priority) {
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                // Priorities other than the four handled ones, such as Log.VERBOSE, are written at
                // debug level.
                default:
                    Log.d(tag, msg);
                    break;
            }
            return;
        }

        switch (priority) {
            case Log.DEBUG:
                LOG.debug(msg);
                break;
            case Log.INFO:
                LOG.info(msg);
                break;
            case Log.WARN:
                LOG.warn(msg);
                break;
            case Log.ERROR:
                LOG.error(msg);
                break;
            default:
                LOG.debug(msg);
                break;
        }
    }

    /**
     * Both byte arrays are decoded as UTF-8 before being passed to the String overload.
     */
    public static void log(int priority, byte[] tag, byte[] msg) {
        log(priority,
            new String(tag, Charset.forName("UTF-8")),
            new String(msg, Charset.forName("UTF-8")));
    }

    // replaces each "{}" placeholder in turn with the next value
    private static String format(String template, Object ... vals) {
        StringBuffer buffer = new StringBuffer(template);
        for (Object val : vals) {
            // The search restarts at the front each time, so an inserted value that itself
            // contains "{}" is filled by the next value: format("{}-{}", "{}", "x") gives "x-{}".
            // Values beyond the placeholder count are dropped, and unmatched placeholders stay.
            int index = buffer.indexOf("{}");
            if (index >= 0)
                buffer.replace(index,index+2,String.valueOf(val));
        }

        return buffer.toString();
    }
}
