#!/usr/bin/env python3
"""Runs Debian's aapt on the app's resources, then swaps resource type ids 1 and 2.

The app's anims keep their given ids, 0x7f01xxxx, but aapt always makes attr type 1 and aborts
when public.xml puts anim there. So res/values/public.xml pins anim at 0x7f02xxxx, and this script
swaps types 1 and 2 in everything aapt wrote (the resource apk and R.java), so that anim
ends up as type 1 and attr as type 2. Run from the project's root (the Maven build does).
"""
import os, struct, subprocess, sys, zipfile

OUT = 'target'
APK = os.path.join(OUT, 'resources.ap_')
R_DIR = os.path.join(OUT, 'generated-sources', 'r')


def swap_id(word):
    top = word >> 16
    if top == 0x7f01:
        return word + 0x10000
    if top == 0x7f02:
        return word - 0x10000
    return word


def swap_words(data, start, end):
    """Swaps every aligned resource id of type 1 or 2 in data[start:end]."""
    for pos in range(start, end - 3, 4):
        word, = struct.unpack_from('<I', data, pos)
        new = swap_id(word)
        if new != word:
            struct.pack_into('<I', data, pos, new)


def chunks(data, pos, end):
    while pos < end:
        kind, header, size = struct.unpack_from('<HHI', data, pos)
        yield pos, kind, header, size
        pos += size


def fix_arsc(data):
    data = bytearray(data)
    _, table_header, table_size = struct.unpack_from('<HHI', data, 0)
    for pkg, kind, header, size in chunks(data, table_header, table_size):
        if kind != 0x0200:
            continue
        # The first two strings of the type-string pool name types 1 and 2: trade them.
        pool = pkg + struct.unpack_from('<I', data, pkg + 268)[0]
        first, second = struct.unpack_from('<II', data, pool + 28)
        struct.pack_into('<II', data, pool + 28, second, first)
        for pos, sub, sub_header, sub_size in chunks(data, pkg + header, pkg + size):
            if sub in (0x0201, 0x0202):
                if data[pos + 8] in (1, 2):
                    data[pos + 8] = 3 - data[pos + 8]
            if sub == 0x0201:
                swap_words(data, pos + sub_header, pos + sub_size)
    return bytes(data)


def fix_xml(data):
    data = bytearray(data)
    _, header, size = struct.unpack_from('<HHI', data, 0)
    for pos, kind, _, sub_size in chunks(data, header, size):
        if kind != 0x0001:
            swap_words(data, pos, pos + sub_size)
    return bytes(data)


def fix_apk():
    with zipfile.ZipFile(APK) as old:
        entries = [(info, old.read(info)) for info in old.infolist()]
    with zipfile.ZipFile(APK, 'w') as new:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif data[:4] == b'\x03\x00\x08\x00':
                data = fix_xml(data)
            new.writestr(info, data)


def fix_r_files():
    for folder, _, files in os.walk(R_DIR):
        for name in files:
            path = os.path.join(folder, name)
            text = open(path).read()
            text = text.replace('0x7f01', '0x7f0X').replace('0x7f02', '0x7f01').replace('0x7f0X', '0x7f02')
            open(path, 'w').write(text)


def main():
    os.makedirs(R_DIR, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml',
                    '-S', 'src/main/res', '-A', 'src/main/assets',
                    '-I', '/usr/share/android-framework-res/framework-res.apk',
                    '-J', R_DIR, '-F', APK], check=True)
    fix_apk()
    fix_r_files()


if __name__ == '__main__':
    sys.exit(main())
