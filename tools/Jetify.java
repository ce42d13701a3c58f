// Jetifier for the annotation-processor path, as a jetified Android build runs it: android.support.* names inside
// the jars become androidx.* ones (so arouter-compiler takes @Route on an androidx.fragment.app.Fragment).
// usage (a single-file program, run by the pom's antrun step):
//   java -cp <jetifier-processor and its jars> tools/Jetify.java OUT_DIR JAR[:JAR...]
// Each JAR is written to OUT_DIR under its own file name: rewritten if it names the support library, else copied.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        File out = new File(args[0]);
        out.mkdirs();
        Set<FileMapping> jars = new LinkedHashSet<>();
        for (String path : args[1].split(File.pathSeparator)) {
            File jar = new File(path);
            jars.add(new FileMapping(jar, new File(out, jar.getName())));
        }
        // default config; not reversed, not the support library itself, fall back on unknown types; entry times kept
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false,
                null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(jars, true, false);
    }
}
