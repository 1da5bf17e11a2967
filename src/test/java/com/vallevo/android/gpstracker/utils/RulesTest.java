/*
 * Plain JUnit tests, with no Robolectric runner, for the rules in UserRoles, DateUtils and
 * CollectionUtils and for FileInfo's size text. Users are built from short JSON, and files live in
 * a temporary folder.
 */
package com.vallevo.android.gpstracker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.vallevo.android.gpstracker.mvp.model.User;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import app.file.FileInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RulesTest {
    /**
     * A new folder for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static User user(String json) {
        // Gson accepts the unquoted keys used in these tests' JSON.
        return new Gson().fromJson(json, User.class);
    }

    @Test
    public void rolesComeFromTheAdministratorFlagAndTheUserLimit() {
        // A null user is neither admin nor manager and throws nothing.
        assertFalse(UserRoles.isAdmin(null));
        assertFalse(UserRoles.isManager(null));
        assertTrue(UserRoles.isAdmin(user("{administrator: true}")));
        // A user limit alone doesn't make an admin.
        assertFalse(UserRoles.isAdmin(user("{userLimit: -1}")));
        // Any non-zero user limit, -1 or 5, makes a manager; a limit of 0 does not, even for an
        // administrator.
        assertTrue(UserRoles.isManager(user("{userLimit: -1}")));
        assertTrue(UserRoles.isManager(user("{userLimit: 5}")));
        assertFalse(UserRoles.isManager(user("{userLimit: 0, administrator: true}")));
    }

    @Test
    public void datesFollowTheViewersClock() {
        Calendar calendar = Calendar.getInstance();
        // The time is set in the local time zone; the seconds are left as they are, since the
        // format shows only minutes.
        calendar.set(2024, Calendar.MAY, 20, 14, 15);
        Date date = calendar.getTime();
        // 14:15 prints as 02:15 PM under the twelve-hour flag; without the flag, and for a null
        // user, it stays 14:15.
        assertEquals("20 May 2024 02:15 PM", DateUtils.formatDate(user("{twelveHourFormat: true}"), date));
        assertEquals("20 May 2024 14:15", DateUtils.formatDate(user("{twelveHourFormat: false}"), date));
        assertEquals("20 May 2024 14:15", DateUtils.formatDate(null, date));
    }

    @Test
    public void emptyMeansNullOrNoTextOrNoEntries() {
        assertTrue(CollectionUtils.isEmpty(null));
        assertTrue(CollectionUtils.isEmpty(""));
        assertTrue(CollectionUtils.isEmpty(Collections.emptyList()));
        assertTrue(CollectionUtils.isEmpty(Collections.emptyMap()));
        assertFalse(CollectionUtils.isEmpty("x"));
        // A value that is neither text, a collection nor a map, such as a Date, doesn't count as
        // empty.
        assertFalse(CollectionUtils.isEmpty(new Date()));
    }

    @Test
    public void fileInfoGivesTheSizeOfAFileOrAFolderAndUnknownForAMissingPath() throws Exception {
        File file = folder.newFile("a.bin");
        // 1536 bytes is 1536 / 1024 = 1.5 KB.
        Files.write(file.toPath(), new byte[1536]);
        assertEquals("1.5 KB | ", new FileInfo(file).getInfo());
        File nested = folder.newFolder("sub", "deeper");
        Files.write(new File(nested, "b.bin").toPath(), new byte[100]);
        // The folder's size includes nested files: (1536 + 100) / 1024 = 1.597, shown as 1.6 KB.
        assertEquals("1.6 KB | ", new FileInfo(folder.getRoot()).getInfo());
        // Under 1024 bytes the size is given in bytes, here the one 100-byte file two levels down.
        assertEquals("100 B | ", new FileInfo(new File(folder.getRoot(), "sub")).getInfo());
        // A path that doesn't exist gives "Unknown" in place of a size.
        assertEquals("Unknown | ", new FileInfo(new File(folder.getRoot(), "missing")).getInfo());
    }
}
