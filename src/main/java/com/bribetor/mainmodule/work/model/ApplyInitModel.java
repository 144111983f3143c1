/*
 * Holds the applyInit answer: the list of materials, each with its name, necessity code, window
 * and check flags and its attached files. The submit screen changes these objects directly,
 * toggling windowSubmit and adding or removing attachments. It then serializes the same list back
 * as the application's materials, so every field here is also sent.
 */
package com.bribetor.mainmodule.work.model;

import java.util.List;

/** What an application starts from: the materials to hand in. */
public class ApplyInitModel {
    /**
     * The submit screen appends this whole list to its own, so it must be non-null.
     */
    private List<UpProMaterialsBean> upProMaterials;

    public List<UpProMaterialsBean> getUpProMaterials() {
        return upProMaterials;
    }

    public static class UpProMaterialsBean {
        private String materialName;
        /** "1" required (filled star), "2" no mark, otherwise optional (hollow star). */
        private String necessity;
        /**
         * Toggled by the window button on the submit screen and sent back with the list.
         */
        private boolean windowSubmit;
        /**
         * A required material with this flag false blocks submission.
         */
        private boolean check;
        /**
         * Files are added to and removed from this list in place, so it must be non-null and
         * mutable for the screen to attach files.
         */
        private List<UpProMaterialAttachsBean> upProMaterialAttachs;

        public String getMaterialName() {
            return materialName;
        }

        public String getNecessity() {
            return necessity;
        }

        public boolean isWindowSubmit() {
            return windowSubmit;
        }

        public void setWindowSubmit(boolean windowSubmit) {
            this.windowSubmit = windowSubmit;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<UpProMaterialAttachsBean> getUpProMaterialAttachs() {
            return upProMaterialAttachs;
        }

        /** A file attached to a material, opened from its fileUrl. */
        public static class UpProMaterialAttachsBean {
            private String attachName;
            private String fileUrl;

            /**
             * Built by the submit screen for each new file from a display name and a file address.
             */
            public UpProMaterialAttachsBean(String attachName, String fileUrl) {
                this.attachName = attachName;
                this.fileUrl = fileUrl;
            }

            public String getAttachName() {
                return attachName;
            }

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
