"""Renumbers resource types of the app package (0x7f) in an aapt-built .ap_ and its R.txt.

aapt v1 insists that type 1 is attr, while the committed R classes give attr the type id 4
and anim the type id 1. prepare.py pins both at each other's place, and swap() then
exchanges the two type ids in resources.arsc (type spec and type chunks, the type-name
pool, every reference, bag parent and bag key) and in every binary XML file (resource map,
attribute values). Attribute order is kept: every app attribute moves by the same amount.
"""
import re, shutil, struct, zipfile


def _ref(v, swap):
    if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in swap:
        return (v & 0xff00ffff) | (swap[(v >> 16) & 0xff] << 16)
    return v


def _value(buf, off, swap):
    # Res_value: uint16 size, uint8 res0, uint8 dataType, uint32 data
    dtype = buf[off + 3]
    if dtype in (0x01, 0x02, 0x07, 0x08):
        v = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, _ref(v, swap))


def _u32(buf, off, swap):
    struct.pack_into('<I', buf, off, _ref(struct.unpack_from('<I', buf, off)[0], swap))


def _type_chunk(buf, start, swap):
    hsize = struct.unpack_from('<H', buf, start + 2)[0]
    tid = buf[start + 8]
    if tid in swap:
        buf[start + 8] = swap[tid]
    count, entries = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        o = struct.unpack_from('<I', buf, start + hsize + 4 * i)[0]
        if o == 0xffffffff:
            continue
        e = start + entries + o
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:
            _u32(buf, e + 8, swap)                     # parent
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                _u32(buf, m, swap)                     # key (attr id)
                _value(buf, m + 4, swap)
                m += 12
        else:
            _value(buf, e + esize, swap)


def _swap_pool(buf, start, a, b):
    # ResStringPool_header: chunk(8), stringCount, styleCount, flags, stringsStart, stylesStart
    hsize = struct.unpack_from('<H', buf, start + 2)[0]
    ia, ib = start + hsize + 4 * (a - 1), start + hsize + 4 * (b - 1)
    va, vb = struct.unpack_from('<I', buf, ia)[0], struct.unpack_from('<I', buf, ib)[0]
    struct.pack_into('<I', buf, ia, vb)
    struct.pack_into('<I', buf, ib, va)


def arsc(data, swap):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
            type_strings = struct.unpack_from('<I', buf, pos + 268)[0]
            a, b = sorted(swap)[:2]
            _swap_pool(buf, pos + type_strings, a, b)
            p = pos + hsize
            while p < pos + size:
                t, h, s = struct.unpack_from('<HHI', buf, p)
                if t == 0x0202:
                    if buf[p + 8] in swap:
                        buf[p + 8] = swap[buf[p + 8]]
                elif t == 0x0201:
                    _type_chunk(buf, p, swap)
                p += s
        pos += size
    return bytes(buf)


def axml(data, swap):
    buf = bytearray(data)
    if struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for o in range(pos + hsize, pos + size, 4):
                _u32(buf, o, swap)
        elif ctype == 0x0102:
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                _value(buf, ext + astart + i * asize + 12, swap)
        elif ctype == 0x0104:
            _value(buf, pos + hsize + 4, swap)
        pos += size
    return bytes(buf)


def swap_apk(path, swap):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = arsc(data, swap)
            elif info.filename.endswith('.xml'):
                data = axml(data, swap)
            zout.writestr(info, data)
    shutil.move(tmp, path)


def swap_rtxt(path, swap):
    def fix(m):
        return '0x%08x' % _ref(int(m.group(0), 16), swap)
    lines = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 2)
        if len(parts) == 3:
            typ = parts[1]
            rest = re.sub(r'0x[0-9a-fA-F]{8}', fix, parts[2])
            line = '%s %s %s' % (parts[0], typ, rest)
        lines.append(line)
    open(path, 'w', encoding='utf-8').writelines(lines)
