/*
 * A plain Java bean for one downloaded item. It holds the id, course id, url, content type, two
 * flags and a state code, with a getter and setter for each field and no checks.
 */
package d9;

/** A row of the downloaded-content table. */
public class DownloadEntity {
    private String id;
    private String courseId;
    private String url;
    /**
     * DownloadMapper stores the content type's toString here.
     */
    private String contentType;
    private boolean allowOutsideAppDownload;
    private boolean encrypted;
    /**
     * DownloadMapper sets FILE_ALREADY_DOWNLOADED, which is 3, for saved content.
     */
    private int state;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public boolean isAllowOutsideAppDownload() { return allowOutsideAppDownload; }
    public void setAllowOutsideAppDownload(boolean allowOutsideAppDownload) { this.allowOutsideAppDownload = allowOutsideAppDownload; }
    public boolean isEncrypted() { return encrypted; }
    public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
}
