#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied (libs/pom.xml): each into aars/<name>/, and the classes of
every classes.jar and libs/*.jar into the module's class folder, so the app compiles and runs
against them. Usage: unpack_aars.py AAR_DIR OUT_DIR CLASSES_DIR"""
import io, os, sys, zipfile

aar_dir, out_dir, classes_dir = sys.argv[1:4]
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out_dir, name[:-4])
    if os.path.isdir(dest):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        aar.extractall(dest)
        jars = [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as classes:
                for entry in classes.namelist():
                    # the Kotlin module files stay: without them Kotlin finds no top-level function
                    # of the library (preferencesDataStore, lifecycleScope ...)
                    if (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")) or entry.endswith("/"):
                        continue
                    target = os.path.join(classes_dir, entry)
                    if not os.path.exists(target):
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as f:
                            f.write(classes.read(entry))
