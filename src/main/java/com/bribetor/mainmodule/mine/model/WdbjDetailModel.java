/*
 * Holds a case's detail as two lists, materials and application info, both made of Parcelable
 * beans so they can travel in a Bundle or Intent. Each bean writes its strings to a Parcel in
 * writeToParcel. It reads them back in the same order in its Parcel constructor, which CREATOR
 * calls. The outer holder itself is not Parcelable.
 */
package com.bribetor.mainmodule.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A case's detail (material/details): its materials and its application info. */
public class WdbjDetailModel {
    /**
     * Declared as ArrayList, the list type that Intent.putParcelableArrayListExtra and
     * Bundle.putParcelableArrayList accept.
     */
    private ArrayList<MaterialInfosBean> materialInfos;
    private ArrayList<BjInfosBean> bjInfos;

    public ArrayList<MaterialInfosBean> getMaterialInfos() {
        return materialInfos;
    }

    public ArrayList<BjInfosBean> getBjInfos() {
        return bjInfos;
    }

    public static class MaterialInfosBean implements Parcelable {
        private String matename;
        private String taketype;
        private String necessity;

        /**
         * Reads the three strings in the order writeToParcel wrote them. A Parcel is read
         * sequentially, so a field added to one method must be added at the same position in the
         * other.
         */
        protected MaterialInfosBean(Parcel in) {
            matename = in.readString();
            taketype = in.readString();
            necessity = in.readString();
        }

        /**
         * Android looks this up by reflection under the exact name CREATOR, and it must be public
         * static final, or unparcelling fails.
         */
        public static final Creator<MaterialInfosBean> CREATOR = new Creator<MaterialInfosBean>() {
            @Override
            public MaterialInfosBean createFromParcel(Parcel in) {
                return new MaterialInfosBean(in);
            }

            @Override
            public MaterialInfosBean[] newArray(int size) {
                // Only allocates the array; its slots stay null until the framework fills them.
                return new MaterialInfosBean[size];
            }
        };

        public String getMatename() {
            return matename;
        }

        public String getTaketype() {
            return taketype;
        }

        public String getNecessity() {
            return necessity;
        }

        @Override
        public int describeContents() {
            // 0 because the bean holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(matename);
            dest.writeString(taketype);
            dest.writeString(necessity);
        }
    }

    public static class BjInfosBean implements Parcelable {
        private String servName;
        private String applyItemName;
        private String caseNo;
        private String caseStartDate;
        private String applicant;
        private String applicantPaperType;
        private String applicantPaperNo;

        /**
         * Seven strings, read in exactly the order writeToParcel writes them, from servName first
         * to applicantPaperNo last. Swapping two lines here would, for example, put the case
         * number into applyItemName without any error.
         */
        protected BjInfosBean(Parcel in) {
            servName = in.readString();
            applyItemName = in.readString();
            caseNo = in.readString();
            caseStartDate = in.readString();
            applicant = in.readString();
            applicantPaperType = in.readString();
            applicantPaperNo = in.readString();
        }

        public static final Creator<BjInfosBean> CREATOR = new Creator<BjInfosBean>() {
            @Override
            public BjInfosBean createFromParcel(Parcel in) {
                return new BjInfosBean(in);
            }

            @Override
            public BjInfosBean[] newArray(int size) {
                return new BjInfosBean[size];
            }
        };

        public String getServName() {
            return servName;
        }

        public String getApplyItemName() {
            return applyItemName;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public String getCaseStartDate() {
            return caseStartDate;
        }

        public String getApplicant() {
            return applicant;
        }

        public String getApplicantPaperType() {
            return applicantPaperType;
        }

        public String getApplicantPaperNo() {
            return applicantPaperNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(servName);
            dest.writeString(applyItemName);
            dest.writeString(caseNo);
            dest.writeString(caseStartDate);
            dest.writeString(applicant);
            dest.writeString(applicantPaperType);
            dest.writeString(applicantPaperNo);
        }
    }
}
