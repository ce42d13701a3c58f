/*
 * Deserializes objects even when the stored serialVersionUID differs from the local class's. Each
 * class descriptor read from the stream is swapped for the local class's descriptor when the two
 * IDs differ, so bytes written by an earlier shape of a class can still be read.
 */
package com.sollevia.wybx.commonlib.utils.Obj2File;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class NoSeriChkObjInputStream extends ObjectInputStream {
    public NoSeriChkObjInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();

        try {
            // A class missing locally throws ClassNotFoundException here; the stream's descriptor
            // is then returned and the failure surfaces later in readObject.
            Class localClass = Class.forName(resultClassDescriptor.getName());
            if (localClass != null) {
                ObjectStreamClass localClassDescriptor = ObjectStreamClass.lookup(localClass);
                if (localClassDescriptor != null) {
                    final long localSUID = localClassDescriptor.getSerialVersionUID();
                    final long streamSUID = resultClassDescriptor.getSerialVersionUID();

                    // Field values are then matched against the local class's descriptor instead
                    // of failing with InvalidClassException.
                    if (streamSUID != localSUID) {
                        resultClassDescriptor = localClassDescriptor;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // class not available locally: keep the descriptor read from the stream
        }

        return resultClassDescriptor;
    }
}
